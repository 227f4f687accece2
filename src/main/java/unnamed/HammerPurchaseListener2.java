/*
 * Handles a purchase from the hammer dialog. It first sets the smash-egg activity's autoSmashing
 * flag, then asks its presenter to buy the chosen count for the current room id.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener2 implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggHammerListener outer;

    public HammerPurchaseListener2(SmashEggHammerListener outer) {
        this.outer = outer;
    }

    @Override
    public void onPurchase(int count) {
        this.outer.activity.autoSmashing = true;
        this.outer.activity.presenter.purchaseHammer(count, RoomBaseNew.getInstance().getRoomId());
    }
}
