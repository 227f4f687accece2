package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the anchor's price per minute from the settings screen: loading shows while it is sent,
 * and a saved price is confirmed with a toast.
 */
public class SaveCoinConfigObserver extends BaseObserver {
    public final SettingPresenter presenter;

    public SaveCoinConfigObserver(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        ToastUtils.show("设置成功");
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
