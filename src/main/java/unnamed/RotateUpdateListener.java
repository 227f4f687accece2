package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Rotates the image by the animated value in degrees, which makes it wobble.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public RotateUpdateListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setRotation((Float) animation.getAnimatedValue());
    }
}
