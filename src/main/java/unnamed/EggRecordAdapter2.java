/*
 * Binds each gift record to an rv_win_record_item row. The row shows a type label chosen by mode,
 * the formatted creation time, and a nested four-column grid of the record's gifts.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.ngjk.R;

import java.util.List;

public class EggRecordAdapter2 extends BaseQuickAdapter<GiftRecordBean,BaseViewHolder> {

    public EggRecordAdapter2( List<GiftRecordBean> data) {
        super(R.layout.rv_win_record_item,data);

    }

    @Override
    public void convert( BaseViewHolder helper, GiftRecordBean item) {
        // Mode 0 uses the normal-type format string. Every other mode uses the other string, and
        // both are filled with egg_pond_type.
        if (item.getMode() == 0) {
            helper.setText(R.id.tv_type, getContext().getString(R.string.egg_pond_normal_type, item.getEgg_pond_type()));
        } else {
            helper.setText(R.id.tv_type, getContext().getString(R.string.egg_pond_menghuan_type, item.getEgg_pond_type()));
        }

        helper.setText(R.id.tv_time,DateFormatter.format(item.getCreate_time()));

        RecyclerView rvGift = helper.getView(R.id.rv_gift);
        // A new child adapter and layout manager are made on every bind, because a recycled row
        // may now show a different record's gifts.
        EggChildAdapter eggChildAdapter = new EggChildAdapter(R.layout.egg_record_child_item,item.getGift());
        rvGift.setAdapter(eggChildAdapter);
        rvGift.setLayoutManager(new GridLayoutManager(getContext(),4));

    }
}
