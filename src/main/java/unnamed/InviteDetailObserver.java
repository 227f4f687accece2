/*
 * Handles a page of invite-detail results by passing the data and the more-data flag to the
 * activity's load-more handler.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

public class InviteDetailObserver extends BaseEntityListObserver<InviteDetailResponse> {

    public final InviteDetailPresenter presenter;

    public InviteDetailObserver(InviteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<InviteDetailResponse> data, boolean hasMoreData) {
        ((InviteDetailActivity) presenter.view).finishLoadMore(data,hasMoreData);
    }

    @Override
    public void error() {
        super.error();
        // On error, the presenter's page counter goes down by one and the view gets a null list
        // with hasMoreData true, so the list does not signal its end.
        presenter.page--;
        ((InviteDetailActivity) (presenter.view)).finishLoadMore(null,true);
    }
}
