package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.SetConfigResponse;

/**
 * Passes the received anchor coin range to the settings view, which builds its price options
 * from it.
 */
public class SetConfigObserver extends BaseEntityObserver<SetConfigResponse> {
    public final SettingPresenter presenter;

    public SetConfigObserver(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(SetConfigResponse mainResponse) {
        this.presenter.view.buildCoinOptions(mainResponse);
    }
}
