/*
 * Receives a page of user search results for SearchPresenter and passes the data and the more-data
 * flag to the SearchActivity view's finishLoadMore.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

public class SearchUserObserver extends BaseEntityListObserver<SearchUserResponse> {
    public final SearchPresenter presenter;

    public SearchUserObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<SearchUserResponse> data, boolean hasMoreData) {
        ((SearchActivity) presenter.view).finishLoadMore(data, hasMoreData);
    }

    @Override
    public void error() {
        super.error();
        // On failure, decrements the presenter's page counter; finishLoadMore then gets null data
        // with more data still reported.
        presenter.page--;
        ((SearchActivity) presenter.view).finishLoadMore(null, true);
    }
}
