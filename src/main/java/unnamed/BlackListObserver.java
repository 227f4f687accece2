/*
 * Delivers the blacklist response to the presenter's view, cast to BlackListActivity, as a total
 * plus a data list.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.net.response.BlackResponse;

import java.util.List;

public class BlackListObserver extends BaseEntityListObserver<BlackResponse> {

    public final BlackListPresenter presenter;

    public BlackListObserver(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing. The view is updated from successSup, which gets the whole response, including
     * its total.
     */
    @Override
    public void success(List<BlackResponse> obj, boolean hasNextPage) {

    }

    @Override
    public void successSup(BaseEntityListResponse<BlackResponse> baseEntityListResponse) {
        ((BlackListActivity) presenter.view).showBlackList(baseEntityListResponse.getTotal(), baseEntityListResponse.getData());
    }

    @Override
    public void error() {
        // After the base error handling, the view is told there are zero items with a null list.
        // showBlackList must therefore accept null data.
        super.error();
        ((BlackListActivity) presenter.view).showBlackList(0, null);
    }
}
