/*
 * Buys the chosen number of hammers for the room the user is in when the purchase dialog confirms.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * 购买锤子
 */
public class SmashEggHammerListener implements PurchaseHammerDialog.PurchaseListener {

    public final SmashEggActivity activity;

    public SmashEggHammerListener(SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchase(int num) {
        // The room id is read at click time from the room singleton.
        activity.presenter.purchaseHammer(num, RoomBaseNew.getInstance().getRoomId());
    }
}
