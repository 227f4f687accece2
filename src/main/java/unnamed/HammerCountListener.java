/*
 * Purchase listener for the hammer dialog; the constructor keeps nothing from the fragment, and
 * onPurchase does nothing.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerCountListener implements PurchaseHammerDialog.PurchaseListener {
    public HammerCountListener(SmashEggNormalFragment fragment) {

    }

    @Override
    public void onPurchase(int count) {

    }

}
