package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

import java.util.List;

/**
 * Result of one adventure smash of count eggs. A win reloads the egg count, shows the first
 * gift's image and starts the gift animation (message 10), whose end unlocks the buttons or
 * chains the next double hit. With the win prompt on (eggConfig 1) the won gifts are also listed.
 */
public class SmashEggCallback extends BaseEntityObserver<GiftBean> {
    public final SmashEggAdventrueFragment fragment;
    public final int count;

    public SmashEggCallback(SmashEggAdventrueFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void success(GiftBean data) {
        fragment.requestEggDetail();
        List<GiftBean.GiftListBean> gifts = data.getGift();
        if (gifts != null && !gifts.isEmpty()) {
            ImageLoader.loadImage(fragment.getContext(), fragment.ivGift, gifts.get(0).getGift_logo());
        }
        fragment.ivGift.setVisibility(View.VISIBLE);
        if (fragment.eggConfig == 1) {
            fragment.showGiftRecord(data);
        }
        fragment.handler.sendEmptyMessage(10);
    }

    /**
     * A failed smash ends the round: a running double hit goes back to armed but stopped, and
     * otherwise the buttons locked for this count are unlocked.
     */
    @Override
    public void error() {
        if (fragment.doubleHitOn) {
            fragment.activateDoubleHit();
        } else {
            fragment.setButtonsState(count, true);
        }
    }
}
