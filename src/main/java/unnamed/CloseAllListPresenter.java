/*
 * Presenter that asks the API for the total close list of one user and passes the response to a
 * CloseListObserver that is bound to this presenter.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.ApiFactory;

public class CloseAllListPresenter extends BasePresenter<CloseAllListActivity> {

    public String userId;

    public CloseAllListPresenter(CloseAllListActivity allListActivity) {
        super(allListActivity);
    }

    @Override
    public void start() {
        super.start();
        loadCloseList();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userId is read only at this moment, so setUserId must run before start, or the request goes
     * out with a null id.
     */
    public void loadCloseList() {
        ApiFactory.getInstance().getCloseList(userId, ECloseListType.CLOSE_LIST_TYPE_TOTAL , new CloseListObserver(this));
    }
}
