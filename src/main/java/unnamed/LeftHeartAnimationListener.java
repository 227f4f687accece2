package unnamed;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * End of the left heart's flight: the heart image is taken off the frame and the pair is
 * announced as event 11898, on which the room screen plays the CP success animation with both
 * avatars and nicknames. The layout and end point are not kept.
 */
public class LeftHeartAnimationListener implements Animation.AnimationListener {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ChatTextMessage.DataBean.CpHandinhand heard;

    public LeftHeartAnimationListener(AudioSpeedMicLayout layout, int[] endLocation, ImageView imageView, FrameLayout frameLayout, ChatTextMessage.DataBean.CpHandinhand heard) {
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.heard = heard;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.clearAnimation();
        frameLayout.removeView(imageView);
        EventBusHelper.post(new EventMessage(11898, heard));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
