/*
 * Delivers paged wallet detail results to the child fragment through the presenter's view, passing
 * the list and whether more pages exist.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

public class WalletDetailObserver extends BaseEntityListObserver<WalletDetailResponse> {
    public final WalletDetailPresenter presenter;

    public WalletDetailObserver(WalletDetailPresenter walletDetailPresenter) {
        this.presenter = walletDetailPresenter;
    }

    @Override
    public void success(List<WalletDetailResponse> data, boolean hasMoreData) {
        ((WalletDetailChildFragment) this.presenter.view).finishLoadMore(data, hasMoreData);
    }

    @Override
    public void error() {
        super.error();
        // After a failure the page counter drops by one, so a counter moved ahead for this request
        // goes back. The fragment then gets a null list with hasMoreData true.
        this.presenter.page--;
        ((WalletDetailChildFragment) this.presenter.view).finishLoadMore(null, true);
    }
}
