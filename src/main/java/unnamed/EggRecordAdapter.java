/*
 * Binds each gift record row: a nested two-column grid of the record's gifts, a label for the pond
 * type and the formatted creation time.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.ngjk.R;

import java.util.List;

public class EggRecordAdapter extends BaseQuickAdapter<GiftRecordBean, BaseViewHolder> {
    public EggRecordAdapter(int layoutResId, List<GiftRecordBean> data,Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftRecordBean item) {
        RecyclerView egg_record_child = helper.getView(R.id.egg_record_child);
        // A new child adapter and grid manager are made on every bind, so a recycled row does not
        // keep the previous record's gifts.
        EggChildAdapter eggRecordChildAdapter = new EggChildAdapter(R.layout.egg_record_child_item,item.getGift());
        egg_record_child.setAdapter(eggRecordChildAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        egg_record_child.setLayoutManager(gridLayoutManager);
        // Only pond types 1, 10 and 100 set the label; any other value leaves whatever text the
        // view already had.
        switch (item.getEgg_pond_type()){
            case 1:
                helper.setText(R.id.egg_type, "连砸1次抽中");
                break;
            case 10:
                helper.setText(R.id.egg_type, "连砸10次抽中");break;
            case 100:
                helper.setText(R.id.egg_type, "连砸100次抽中");break;
        }
        helper.setText(R.id.egg_time, DateFormatter.formatTime(item.getCreate_time()));

    }
}
