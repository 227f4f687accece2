/*
 * List adapter that binds each combo to a row: coin and dot values go into two text views, and the
 * row background shows the selected or unselected image according to the combo's check flag.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.ComboListResponse;
import com.live.ngjk.R;

import java.util.List;

public class DiamondExchangeAdapter extends BaseQuickAdapter<ComboListResponse.Combo, BaseViewHolder> {
    public DiamondExchangeAdapter(List<ComboListResponse.Combo> list) {
        super(R.layout.layout_item_diamond_to_money, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ComboListResponse.Combo combo) {
        baseViewHolder.setText(R.id.tv_money_item_diamond_to_money, combo.getCoin()).setText(R.id.tv_diamond_item_diamond_to_money, combo.getDot());
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_item_bg);
        // Both branches set the background on every bind, so a recycled row never keeps the
        // previous combo's selection look.
        if (combo.isCheck()) {
            relativeLayout.setBackgroundResource(R.mipmap.iv_select_exchange);
        } else {
            relativeLayout.setBackgroundResource(R.mipmap.iv_unselect_exchange);
        }
    }
}
