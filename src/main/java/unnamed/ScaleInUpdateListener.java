package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Scales the image up with the animated value (0.8 to 1.0) on both axes.
 */
public class ScaleInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public ScaleInUpdateListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
