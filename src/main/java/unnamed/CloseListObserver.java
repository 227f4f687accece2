package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Passes a loaded intimacy list to the screen that asked for it: the total list screen, which
 * shows its loading indicator while the request runs, or an intimacy list tab (CloseListPresenter2),
 * which stops its own refresh spinner when the list arrives.
 */
public class CloseListObserver extends BaseListObserver<CloseResponse> {

    public final CloseAllListPresenter closeAllListPresenter;
    /** Set instead of closeAllListPresenter when a list tab asked; page is the page it asked for. */
    public final CloseListPresenter2 tabPresenter;
    public final int page;

    public CloseListObserver(CloseAllListPresenter closeAllListPresenter) {
        this.closeAllListPresenter = closeAllListPresenter;
        this.tabPresenter = null;
        this.page = 1;
    }

    public CloseListObserver(CloseListPresenter2 tabPresenter, int page) {
        this.closeAllListPresenter = null;
        this.tabPresenter = tabPresenter;
        this.page = page;
    }

    @Override
    public void start() {
        super.start();
        if (closeAllListPresenter != null) {
            closeAllListPresenter.view.showLoading();
        }
    }

    /**
     * The cast requires the presenter's view to be a CloseAllListActivity, or it throws
     * ClassCastException.
     */
    @Override
    public void success(List<CloseResponse> list) {
        if (tabPresenter != null) {
            tabPresenter.view.showCloseList(list);
            return;
        }
        ((CloseAllListActivity) closeAllListPresenter.view).showCloseList(list);
    }

    @Override
    public void completed() {
        super.completed();
        if (closeAllListPresenter != null) {
            closeAllListPresenter.view.dismissLoading();
        }
    }
}
