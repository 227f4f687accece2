/*
 * Hammer purchase listener that forwards the chosen count and the current room id from RoomBaseNew
 * to the activity's presenter, which must be a UserPresenter for the cast to succeed.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class SmashEggPurchaseListener implements PurchaseHammerDialog.PurchaseListener {

    public final SmashEggActivity activity;

    public SmashEggPurchaseListener(SmashEggActivity smashEggActivity) {
        this.activity = smashEggActivity;
    }

    @Override
    public void onPurchase(int totalCount) {
        ((UserPresenter) activity.presenter).purchaseHammer(totalCount, RoomBaseNew.getInstance().getRoomId());
    }
}
