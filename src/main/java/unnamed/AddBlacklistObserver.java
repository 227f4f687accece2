/*
 * Network observer for an add-to-blacklist request: shows the presenter's loading indicator on
 * start, toasts a success message, and hides loading on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AddBlacklistObserver extends BaseObserver{
    public final PersonalPresenter presenter;

    public AddBlacklistObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        // Success only toasts; completed() hides the loading indicator.
        ToastUtils.show("添加黑名单成功");
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
