/*
 * Receives a list of CloseResponse items from a list request and hands them to the fragment behind
 * the presenter.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

public class CharmListObserver extends BaseListObserver<CloseResponse> {

    public final CharmListChildPresenter mPresenter;

    public CharmListObserver(CharmListChildPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * The presenter's view is cast to CharmListChildFragment, so any other view type fails with
     * ClassCastException.
     */
    @Override
    public void success(List<CloseResponse> data) {
        ((CharmListChildFragment) mPresenter.view).showCloseList(data);
    }
}
