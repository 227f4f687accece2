package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletResponse;

/**
 * Presenter of the wallet screen.
 */
public class WalletPresenter extends BasePresenter<WalletActivity> {

    public WalletPresenter(WalletActivity view) {
        super(view);
    }

    /**
     * Loads the coin and diamond balances into the screen.
     */
    public void loadWallet() {
        ApiFactory.getInstance().getWallet(new BaseEntityObserver<WalletResponse>() {
            @Override
            public void success(WalletResponse data) {
                view.showWallet(data);
            }
        });
    }
}
