/*
 * Drives the upload view from the request's progress. Loading is shown on start and success is
 * reported through showSubmitSuccess. Loading is dismissed on completion, after the base class
 * handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver extends BaseObserver {
  public final UploadVideoPresenter presenter;

  public LoadingObserver(UploadVideoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void start() {
    super.start();
    presenter.view.showLoading();
  }

  @Override
  public void success() {
    presenter.view.showSubmitSuccess();
  }

  @Override
  public void completed() {
    super.completed();
    presenter.view.dismissLoading();
  }
}
