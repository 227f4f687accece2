package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

/**
 * Presenter of one wallet detail list. setDetailType picks the list (coins, diamonds or bag); a
 * refresh restarts at page 1, load-more asks for the next page.
 */
public class WalletDetailPresenter extends BasePresenter<WalletDetailChildFragment> {
    public EWalletDetailType detailType;

    public WalletDetailPresenter(WalletDetailChildFragment view) {
        super(view);
    }

    public void setDetailType(EWalletDetailType detailType) {
        this.detailType = detailType;
    }

    /**
     * A failed refresh hands null to the list, which keeps the rows it shows.
     */
    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getWalletDetail(detailType, page, new BaseEntityListObserver<WalletDetailResponse>() {
            @Override
            public void success(List<WalletDetailResponse> data, boolean hasMore) {
                view.finishRefresh(data);
            }

            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    /**
     * The page is advanced before the request; WalletDetailObserver steps it back on failure.
     */
    public void loadMore() {
        page++;
        ApiFactory.getInstance().getWalletDetail(detailType, page, new WalletDetailObserver(this));
    }
}
