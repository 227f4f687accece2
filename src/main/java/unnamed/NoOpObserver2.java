/*
 * Observer that ignores a successful reply. The setting presenter passed in is not kept.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class NoOpObserver2 extends BaseObserver {
    public NoOpObserver2(SettingPresenter settingPresenter) {
        super();
    }

    @Override
    public void success() {
        // Do nothing
    }
}
