package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * 购买锤子
 */
public class SmashEggHammerListener implements PurchaseHammerDialog.PurchaseListener {

    public final SmashEggActionListener outer;

    public SmashEggHammerListener(SmashEggActionListener outer) {
        this.outer = outer;
    }

    @Override
    public void onPurchase(int num) {
        // Buys num hammers for the room currently held by the RoomBaseNew singleton.
        SmashEggActivity.getPresenterForEggCoin(outer.activity).purchaseHammer(num, RoomBaseNew.getInstance().getRoomId());
    }
}
