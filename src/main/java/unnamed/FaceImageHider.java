package unnamed;

import android.view.View;

import com.live.jk.widget.VideoMicLayout;

/**
 * Hides the face (emoji) image of a video seat after it has been shown.
 */
public class FaceImageHider implements Runnable {
    public final VideoMicLayout layout;

    public FaceImageHider(VideoMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        VideoMicLayout.getFaceImage(layout).setVisibility(View.GONE);
    }
}
