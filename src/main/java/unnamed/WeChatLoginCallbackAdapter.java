/*
 * Ties WeChat login start and completion to AccountBindingPresenter's view, showing the loading
 * indicator on start and dismissing it on completion.
 */
package unnamed;

import com.live.jk.platforms.wechat.WeChatCallback;

public class WeChatLoginCallbackAdapter implements WeChatCallback {
    public final AccountBindingPresenter presenter;

    public WeChatLoginCallbackAdapter(AccountBindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }
}
