package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioSpeedMicLayout;

public class CountDownCallback extends BaseObserver {
    public final AudioSpeedMicLayout micLayout;

    public CountDownCallback(AudioSpeedMicLayout micLayout) {
        this.micLayout = micLayout;
    }

    /**
     * The layout has already stopped its countdown before the request, so success changes nothing.
     */
    @Override
    public void success() {
    }
}
