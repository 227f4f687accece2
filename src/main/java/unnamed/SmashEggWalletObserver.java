/*
 * On a successful wallet request, stores the coin string on the fragment and, if the purchase
 * popup exists, passes it the coin count. start and completed add nothing beyond the base
 * behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

public class SmashEggWalletObserver extends BaseEntityObserver<WalletResponse> {

    public final SmashEggAdventrueFragment fragment;

    public SmashEggWalletObserver(SmashEggAdventrueFragment target) {

        this.fragment = target;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void success(WalletResponse walletResponse) {
        fragment.coinString = walletResponse.getCoin();
        if (fragment.purchasePopup != null) {
            // A coin string that is not a whole number, such as "12.5", makes parseInt throw
            // NumberFormatException.
            fragment.purchasePopup.setCoin(Integer.parseInt(fragment.coinString));
        }
    }

    @Override
    public void completed() {
        super.completed();
    }
}
