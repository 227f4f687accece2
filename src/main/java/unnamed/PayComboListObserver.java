package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.List;

/**
 * Fills the recharge dialog's combo grid with the loaded pay combos.
 */
public class PayComboListObserver extends BaseListObserver<PayComboResponse> {
    public final RechargeDialog dialog;

    public PayComboListObserver(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(List<PayComboResponse> data) {
        dialog.adapter.replaceData(data);
    }
}
