package unnamed;

import com.live.jk.mine.views.activity.WalletDetailActivity;

/**
 * Presenter of the wallet detail pager. It requests nothing itself; each page loads its own
 * records.
 */
public class WalletDetailPresenter2 extends BasePresenter<WalletDetailActivity> {

    public WalletDetailPresenter2(WalletDetailActivity view) {
        super(view);
    }
}
