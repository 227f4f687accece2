package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MessageLoadingObserver extends BaseObserver {
  public final String message;
  public final EditProfilePresenter presenter;

  /**
   * message is passed unchanged to onWeightSaved on success. Loading is shown on start and
   * dismissed on completion.
   */
  public MessageLoadingObserver(EditProfilePresenter presenter,String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public void start() {
    super.start();
    presenter.view.showLoading();
  }

  @Override
  public void success() {
    presenter.view.onWeightSaved(message);
  }

  @Override
  public void completed() {
    super.completed();
    presenter.view.dismissLoading();
  }
}
