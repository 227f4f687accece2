package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Shows the view's loading indicator when the request starts, hides it when it completes, and
 * passes the list to the activity.
 */
public class CloseListObserver extends BaseListObserver<CloseResponse> {

    public final CloseAllListPresenter closeAllListPresenter;

    public CloseListObserver(CloseAllListPresenter closeAllListPresenter) {
        this.closeAllListPresenter = closeAllListPresenter;
    }

    @Override
    public void start() {
        super.start();
        closeAllListPresenter.view.showLoading();
    }

    /**
     * The cast requires the presenter's view to be a CloseAllListActivity, or it throws
     * ClassCastException.
     */
    @Override
    public void success(List<CloseResponse> list) {
        ((CloseAllListActivity) closeAllListPresenter.view).showCloseList(list);
    }

    @Override
    public void completed() {
        super.completed();
        closeAllListPresenter.view.dismissLoading();
    }
}
