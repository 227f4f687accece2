/*
 * Binds each first-charge package to a charge_item row. It fills a nested three-column grid with
 * the package's gifts and sets a title built from the package fee.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.widget.entity.ComboBean;
import com.live.ngjk.R;

import java.util.List;

public class FirstChargeAdapter extends BaseQuickAdapter<ComboBean.ComboListBean, BaseViewHolder> {
    public FirstChargeAdapter(List<ComboBean.ComboListBean> data) {
        super(R.layout.charge_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ComboBean.ComboListBean item) {
        // An item with an empty gift list skips all binding for its row: no title is set and no
        // grid adapter is attached.
        if (item.getGifts().size() > 0) {
            FirstChargeGiftAdapter giftAdapter = new FirstChargeGiftAdapter(item.getGifts());
            RecyclerView recyList = (RecyclerView) holder.getView(R.id.gift_list);
            holder.setText(R.id.gift_title, "首充满" + item.getFee() + "可获得");
            // A fresh GridLayoutManager and a fresh gift adapter are made on every bind, so each
            // row shows only the gifts of the item bound last.
            recyList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            recyList.setAdapter(giftAdapter);
        }
    }
}
