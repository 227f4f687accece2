/*
 * Binds pay combo rows. Each row shows its coin amount and its fee, and the row's checked flag
 * chooses its background drawable and text colour.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PayComboResponse;
import com.live.ngjk.R;

import java.util.List;

public class PayComboAdapter extends BaseQuickAdapter<PayComboResponse, BaseViewHolder> {
    public PayComboAdapter(List<PayComboResponse> payComboList) {
        super(R.layout.layout_pay_amount_item, payComboList);
    }

    @Override
    public void convert(BaseViewHolder helper, PayComboResponse item) {
        helper.setText(R.id.tv_money_pay_amount_item, item.getCoin())
                .setText(R.id.tv_RMB_pay_amount_item, item.getFee());
        // Both branches set the background and both text colours. A reused view holder therefore
        // never keeps the look of the item it showed before, and a checked row gets a checked
        // background with white text.
        if (item.isChecked()) {
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_checked_pay_amount_item)
                    .setTextColor(R.id.tv_money_pay_amount_item, Color.WHITE)
                    .setTextColor(R.id.tv_RMB_pay_amount_item, Color.WHITE);
        } else {
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_no_checked_pay_amount_item)
                    .setTextColor(R.id.tv_money_pay_amount_item, Color.parseColor("#050505"))
                    .setTextColor(R.id.tv_RMB_pay_amount_item, Color.parseColor("#050505"));
        }
    }
}
