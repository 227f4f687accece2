/*
 * Tracks a nickname save request: it shows loading at the start, dismisses loading on completion,
 * and on success updates the stored user nickname before reporting the name to the edit screen.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;

public class NickNameObserver extends BaseObserver {
    public final String nickName;
    public final EditNamePresenter presenter;

    @Override
    public void success() {
        // Local user data is updated before the view is told the name was saved.
        UserManager.getInstance().setNickName(this.nickName);
        this.presenter.view.saveNameResult(this.nickName);
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void completed() {
        super.completed();
        this.presenter.view.dismissLoading();
    }

    public NickNameObserver(EditNamePresenter editNamePresenter, String nickName) {
        this.presenter = editNamePresenter;
        this.nickName = nickName;
    }
}
