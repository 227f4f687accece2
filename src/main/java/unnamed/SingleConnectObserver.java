/*
 * Observer for a single-connect request. It wraps the call in the owner view's loading indicator
 * and hands the SingleConnect result to onSingleConnect.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

public class SingleConnectObserver extends BaseEntityObserver<SingleConnect> {
  public final MessageSessionPresenter owner;

  public SingleConnectObserver(MessageSessionPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void start() {
    // super.start runs before loading is shown. completed mirrors this, running super first and
    // then hiding loading.
    super.start();
    owner.view.showLoading();
  }

  @Override
  public void success(SingleConnect data) {
    owner.view.onSingleConnect(data);
  }

  @Override
  public void completed() {
    super.completed();
    owner.view.dismissLoading();
  }
}
