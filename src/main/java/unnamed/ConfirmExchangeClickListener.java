/*
 * A tap first checks that a combo is selected and only then sends the exchange request. The
 * response observer toasts the success and hands the returned data back to the activity to
 * display.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.DiamondToMoneyResponse;

/**
 * Confirm of the diamond exchange: exchanges the chosen combo, after which the screen shows the
 * new diamond and coin balances.
 */
public class ConfirmExchangeClickListener implements View.OnClickListener {
    public final DiamondToMoneyActivity activity;

    public ConfirmExchangeClickListener(DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no selected combo id (null or empty), the tap only toasts and sends no request.
        if (TextUtils.isEmpty(activity.selectedId)) {
            ToastUtils.show("请选择兑换套餐");
            return;
        }
        ApiFactory.getInstance().diamondToMoney(activity.selectedId, new BaseEntityObserver<DiamondToMoneyResponse>() {
            @Override
            public void success(DiamondToMoneyResponse data) {
                ToastUtils.show("兑换成功");
                // This runs only on a successful response; nothing here updates the screen when
                // the exchange fails.
                activity.showPrice(data);
            }
        });
    }
}
