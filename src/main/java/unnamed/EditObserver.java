/*
 * Drives the edit-profile presenter's view through a request: loading is shown on start, the
 * returned profile is shown on success, and loading is dismissed on completion, each after the
 * base handling runs.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.EditResponse;

public class EditObserver extends BaseEntityObserver<EditResponse> {
    public final EditProfilePresenter presenter;

    public EditObserver(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success(EditResponse response) {
        //数据回显
        presenter.view.showProfile(response);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
