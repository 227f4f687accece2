/*
 * Runnable that sets the view returned by getFaceSvga to GONE (8), so it is hidden and takes no
 * space.
 */
package unnamed;

import com.live.jk.widget.AudioSpeedMicLayout;

public class MicLayoutHideRunnable implements Runnable {

    public final AudioSpeedMicLayout layout;

    public MicLayoutHideRunnable(AudioSpeedMicLayout audioSpeedMicLayout) {
        this.layout = audioSpeedMicLayout;
    }

    @Override
    public void run() {
        AudioSpeedMicLayout.getFaceSvga(layout).setVisibility(8);
    }
}
