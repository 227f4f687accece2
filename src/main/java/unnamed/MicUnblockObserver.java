/*
 * On a successful request, marks the held mic layout as not blocked by passing the string "false"
 * to setBlock.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

public class MicUnblockObserver extends BaseObserver {

    public final AudioMicLayout micLayout;

    public MicUnblockObserver(AudioMicLayout audioMicLayout) {
        micLayout = audioMicLayout;
    }

    @Override
    public void success() {
        micLayout.setBlock("false");
    }
}
