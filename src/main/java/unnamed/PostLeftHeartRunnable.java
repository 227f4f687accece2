package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * Runs the left heart of a CP pair on the main thread: a heart flies from the seat to heanum.
 */
public class PostLeftHeartRunnable implements Runnable {
    public final AudioSpeedMicLayout layout;
    public final ImageView heanum;
    public final FrameLayout frameLayout;
    public final ChatTextMessage.DataBean.CpHandinhand heard;

    public PostLeftHeartRunnable(AudioSpeedMicLayout layout, ImageView heanum, FrameLayout frameLayout, ChatTextMessage.DataBean.CpHandinhand heard) {
        this.layout = layout;
        this.heanum = heanum;
        this.frameLayout = frameLayout;
        this.heard = heard;
    }

    @Override
    public void run() {
        layout.animateLeftHeart(heanum, frameLayout, heard);
    }
}
