package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

/**
 * Result of buying adventure eggs. On success the egg count and the coin balance are loaded
 * again, which also updates the open purchase popup.
 */
public class PurchaseHammerCallback extends BaseObserver {
    public final SmashEggAdventrueFragment fragment;

    public PurchaseHammerCallback(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        ToastUtils.show("购买成功");
        fragment.refreshAll();
    }
}
