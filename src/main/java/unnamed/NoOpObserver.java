/*
 * Observer for personal-presenter requests that ignores success and keeps only BaseObserver's
 * default behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class NoOpObserver extends BaseObserver {
  public NoOpObserver(PersonalPresenter presenter) {
  }

  @Override
  public void success() {
    // 此处无需做具体业务需要
  }
}
