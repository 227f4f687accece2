/*
 * Once the request succeeds, calls setBlock on the given mic layout with the text "false"; other
 * outcomes are left to BaseObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

public class UnblockMicCallback extends BaseObserver {
    public final AudioSpeedMicLayout micLayout;

    public UnblockMicCallback(AudioSpeedMicLayout micLayout) {
        this.micLayout = micLayout;
    }

    @Override
    public void success() {
        micLayout.setBlock("false");
    }
}
