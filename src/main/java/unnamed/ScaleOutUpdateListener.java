package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Scales the image back down with the animated value (1.0 to 0.8) on both axes.
 */
public class ScaleOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public ScaleOutUpdateListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
