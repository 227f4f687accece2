/*
 * Network observer for the call that clears unread system messages. On success it hands the
 * returned bean straight to the main presenter's view through getClearSystemUnread.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.ClearSystemUnreadBean;

public class ClearSystemUnreadObserver extends BaseEntityObserver<ClearSystemUnreadBean> {
    public final MainPresenter presenter;
    public ClearSystemUnreadObserver(MainPresenter mainPresenter) {
        super();
        this.presenter = mainPresenter;
    }

    @Override
    public void success(ClearSystemUnreadBean clearSystemUnreadBean) {
        presenter.view.getClearSystemUnread(clearSystemUnreadBean);
    }
}
