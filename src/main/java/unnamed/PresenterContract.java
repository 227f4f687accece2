package unnamed;

import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;

/**
 * View contract bound to UserPresenter: the smash results and the egg home data it hands back.
 */
public interface PresenterContract extends BaseView<UserPresenter> {
    void onSmashResult(GiftBean giftBean);
    void onSmashFailed(GiftBean giftBean);
    void onSmashSuccess(GiftBean giftBean);
    void updateEggHome(EggHomeBean eggHomeBean);
}
