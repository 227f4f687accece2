package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.jk.widget.AudioSpeedMicLayout;

/**
 * Runs the right heart of a CP pair on the main thread: a heart flies from the seat to heanum.
 */
public class PostRightHeartRunnable implements Runnable {
    public final AudioSpeedMicLayout layout;
    public final FrameLayout frameLayout;
    public final ImageView heanum;

    public PostRightHeartRunnable(AudioSpeedMicLayout layout, FrameLayout frameLayout, ImageView heanum) {
        this.layout = layout;
        this.frameLayout = frameLayout;
        this.heanum = heanum;
    }

    @Override
    public void run() {
        layout.animateRightHeart(frameLayout, heanum);
    }
}
