package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Buys adventure eggs chosen in the purchase popup, for the room RoomBaseNew currently holds.
 */
public class PurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggAdventrueFragment fragment;

    public PurchaseListener(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchase(int count) {
        fragment.requestPurchaseHammer(count, RoomBaseNew.getInstance().getRoomId());
    }
}
