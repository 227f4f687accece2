/*
 * When the request succeeds, calls setBlock("true") on the AudioMicLayout given at construction.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

public class MicLayoutObserver extends BaseObserver {
    public final AudioMicLayout micLayout;

    public MicLayoutObserver(AudioMicLayout micLayout) {
        this.micLayout = micLayout;
    }

    @Override
    public void success() {
        micLayout.setBlock("true");
    }
}
