/*
 * Presenter whose single action asks the API to cancel the account. It routes the reply to a
 * logout observer built around this presenter.
 */
package unnamed;

import com.live.jk.mine.views.activity.DrawDownActivity;
import com.live.jk.net.ApiFactory;

public class CancelAccountPresenter extends BasePresenter<DrawDownActivity> implements FeatureContract {
    public CancelAccountPresenter(DrawDownActivity drawDownActivity) {
        super(drawDownActivity);
    }

    public void cancelAccount2() {
        ApiFactory.getInstance().cancelAccount(new LogoutObserver(this));
    }
}
