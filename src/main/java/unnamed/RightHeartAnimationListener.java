package unnamed;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * End of the right heart's flight: the heart image is taken off the frame. The layout and end
 * point are not kept.
 */
public class RightHeartAnimationListener implements Animation.AnimationListener {
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public RightHeartAnimationListener(AudioSpeedMicLayout layout, int[] endLocation, ImageView imageView, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.clearAnimation();
        frameLayout.removeView(imageView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
