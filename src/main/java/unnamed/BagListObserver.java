/*
 * Receives the bag list network result and forwards it to the presenter's view, cast to
 * BagActivity. The item list ends the refresh, the whole response updates the gift count, and an
 * error ends the refresh with null.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.net.response.BagResponse;

import java.util.List;

public class BagListObserver extends BaseEntityListObserver<BagResponse> {

    public final BagPresenter presenter;

    public BagListObserver(BagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BagResponse> responseList, boolean isHasData) {
        ((BagActivity) presenter.view).finishRefresh(responseList);
    }

    @Override
    public void error() {
        // Runs the base class error handling first, then clears the refresh state with a null
        // list.
        super.error();
        ((BagActivity) presenter.view).finishRefresh(null);
    }

    @Override
    public void successSup(BaseEntityListResponse<BagResponse> response) {
        ((BagActivity) presenter.view).showGiftCount(response);
    }
}
