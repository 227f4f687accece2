/*
 * Network observer that hands a successful LevelResponse straight to the presenter's view through
 * showLevelInfo. All other callbacks keep BaseEntityObserver's behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.LevelResponse;

public class LevelObserver extends BaseEntityObserver<LevelResponse> {
  public final LevelPresenter presenter;

  public LevelObserver(LevelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void success(LevelResponse data) {
    presenter.view.showLevelInfo(data);
  }
}
