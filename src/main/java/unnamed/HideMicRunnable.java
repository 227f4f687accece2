/*
 * Hides the face view of the given AudioMicLayout, setting it to GONE so it also takes no layout
 * space.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioMicLayout;

public class HideMicRunnable implements Runnable {
    public final AudioMicLayout layout;

    public HideMicRunnable(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        AudioMicLayout.getFaceView(layout).setVisibility(View.GONE);
    }
}
