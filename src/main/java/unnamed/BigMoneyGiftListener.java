package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.ui.BigMoneyTipPupop;

/**
 * Answer to the big-money risk tip on a profile. Continuing records "istrue" as true, so the tip
 * is not shown again, and opens the gift panel; closing records false.
 */
public class BigMoneyGiftListener implements BigMoneyTipPupop.ItemOnclickGift {
    public final PersonalActivity activity;

    public BigMoneyGiftListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sendGift() {
        PreferenceHelper.getInstance().putBoolean("istrue", true);
        activity.sendGiftToUser();
    }

    @Override
    public void close() {
        PreferenceHelper.getInstance().putBoolean("istrue", false);
    }
}
