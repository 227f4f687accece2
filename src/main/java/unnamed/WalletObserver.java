/*
 * Stores the coin balance from the wallet response on the smash-egg fragment and, if the
 * fragment's purchase popup exists, updates the popup's coin count.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class WalletObserver extends BaseEntityObserver<WalletResponse> {
    public final SmashEggNormalFragment fragment;

    public WalletObserver(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void success(WalletResponse walletResponse) {
        fragment.coinText = walletResponse.getCoin();
        if (fragment.purchasePopup != null) {
            // The coin text is parsed as an int, so a non-numeric or out-of-range value throws
            // NumberFormatException.
            fragment.purchasePopup.setCoin(Integer.parseInt(fragment.coinText));
        }
    }

    @Override
    public void completed() {
        super.completed();
    }
}
