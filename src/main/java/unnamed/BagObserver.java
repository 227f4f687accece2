/*
 * Delivers one page of bag items loaded for BagPresenter to the presenter's view, which is cast to
 * BagActivity for both results and failures.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.net.response.BagResponse;

import java.util.List;

public class BagObserver extends BaseEntityListObserver<BagResponse> {
    public final BagPresenter presenter;

    public BagObserver(BagPresenter bagPresenter) {
        presenter = bagPresenter;
    }

    @Override
    public void success(List<BagResponse> list, boolean hasMoreData) {
        ((BagActivity) presenter.view).finishLoadMore(list, hasMoreData);
    }

    @Override
    public void error() {
        super.error();
        // Step back to the page that failed to load
        presenter.page--;
        ((BagActivity) presenter.view).finishLoadMore(null, true);
    }
}
