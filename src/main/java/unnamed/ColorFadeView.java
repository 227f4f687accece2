/*
 * Fades a target view's background between a base color and PopupBuilder's mask color, using an
 * ArgbEvaluator with SmoothInterpolator over PopupBuilder's animation duration.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

//色彩渐入渐出效果
public class ColorFadeView extends PopupAnimatorBase {
    public ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Start color of fade-in and end color of fade-out; 0 is fully transparent.
     */
    public int color = 0;
    /**
     * When true, both animations run with zero duration and jump straight to their end color.
     */
    public boolean instant = false;

    public ColorFadeView() {super();}

    @Override
    public void applyColor() {
        target.setBackgroundColor(color);
    }

    public ColorFadeView(View target) {super(target);}

    @Override
    public void animateIn() {
        ValueAnimator alpha = ValueAnimator.ofObject(evaluator, color, PopupBuilder.getMaskColor());
        alpha.addUpdateListener(new FadeInUpdateListener(this));
        alpha.setInterpolator(new SmoothInterpolator());
        alpha.setDuration(instant ? 0 : PopupBuilder.getAnimDuration()).start();
    }

    @Override
    public void animateOut() {
        ValueAnimator alpha = ValueAnimator.ofObject(evaluator, PopupBuilder.getMaskColor(), color);
        alpha.addUpdateListener(new FadeOutUpdateListener(this));
        alpha.setInterpolator(new SmoothInterpolator());
        alpha.setDuration(instant ? 0 : PopupBuilder.getAnimDuration()).start();
    }

    /**
     * Returns the color at a fraction of the way from color to the mask color: 0 gives color, and
     * 1 gives the mask.
     */
    public int blendColor(float percent) {
        return (Integer) evaluator.evaluate(percent, color, PopupBuilder.getMaskColor());
    }
}
