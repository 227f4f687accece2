package unnamed;

import com.live.jk.broadcaster.views.activity.CloseListActivity;

/**
 * Presenter of the intimacy list pager. The pager only hosts the list tabs, which load their own
 * lists, so it requests nothing.
 */
public class CloseListPresenter extends BasePresenter<CloseListActivity> {

    public CloseListPresenter(CloseListActivity view) {
        super(view);
    }
}
