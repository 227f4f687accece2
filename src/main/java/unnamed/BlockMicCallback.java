package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

public class BlockMicCallback extends BaseObserver {
    public final AudioSpeedMicLayout micLayout;

    public BlockMicCallback(AudioSpeedMicLayout micLayout) {
        this.micLayout = micLayout;
    }

    /**
     * Once the server has blocked the seat, the layout is marked blocked with the string "true".
     */
    @Override
    public void success() {
        micLayout.setBlock("true");
    }
}
