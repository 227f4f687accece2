/*
 * Observer for the send-verification-code request. It shows the view's loading indicator when the
 * call starts, shows a toast and calls the presenter's onCodeSent on success, and hides loading on
 * completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SendCodeObserver extends BaseObserver {
  public final BindingPhonePresenter presenter;

  public SendCodeObserver(BindingPhonePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void start() {
    super.start();
    presenter.view.showLoading();
  }

  @Override
  public void success() {
    ToastUtils.showToast("发送验证码成功");
    presenter.onCodeSent();
  }

  @Override
  public void completed() {
    super.completed();
    presenter.view.dismissLoading();
  }
}
