package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.PayActivity;

/**
 * Recharge link in the header of the diamond exchange list: opens the recharge center.
 */
public class RechargeClickListener implements View.OnClickListener {
    public final DiamondToMoneyActivity activity;

    public RechargeClickListener(DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivity(PayActivity.class);
    }
}
