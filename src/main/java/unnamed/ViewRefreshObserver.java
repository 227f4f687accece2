/*
 * After a successful request, calls onCallTimeout on the presenter's view. Other outcomes are left
 * to BaseObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ViewRefreshObserver extends BaseObserver {
  public final SingleConnectPresenter owner;

  public ViewRefreshObserver(SingleConnectPresenter singleConnectPresenter) {
    owner = singleConnectPresenter;
  }

  @Override
  public void success() {
    owner.view.onCallTimeout();
  }
}
