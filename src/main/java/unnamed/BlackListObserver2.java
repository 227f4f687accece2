/*
 * Reports each page of BlackResponse results to the presenter's view, cast to BlackListActivity,
 * through finishLoadMore.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.net.response.BlackResponse;

import java.util.List;

public class BlackListObserver2 extends BaseEntityListObserver<BlackResponse> {

    public final BlackListPresenter presenter;

    public BlackListObserver2(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BlackResponse> data, boolean hasMore) {
        ((BlackListActivity) presenter.view).finishLoadMore(data, hasMore);
    }

    @Override
    public void error() {
        super.error();
        // After the base error handling, the presenter's page number drops by one and the activity
        // gets a null list with hasMore true.
        presenter.page--;
        ((BlackListActivity) presenter.view).finishLoadMore(null, true);
    }
}
