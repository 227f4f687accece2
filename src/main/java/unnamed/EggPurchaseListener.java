package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Buys normal eggs (mode 0) for the room RoomBaseNew currently holds. On success the egg count
 * and the coin balance are loaded again, which also updates the open purchase popup.
 */
public class EggPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggNormalFragment fragment;

    public EggPurchaseListener(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchase(int count) {
        ApiFactory.getInstance().purchaseHammer(count, RoomBaseNew.getInstance().getRoomId(), 0, new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("购买成功");
                fragment.reloadData();
            }
        });
    }
}
