/*
 * Fills the cells of a gift list from GiftListBean items; the caller picks the cell layout, which
 * must hold the gift_name and gift_img views.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.ngjk.R;

import java.util.List;

/**
 * Gifts of one smash-egg record: each shows its picture and "name*count".
 */
public class EggChildAdapter extends BaseQuickAdapter<GiftBean.GiftListBean, BaseViewHolder> {

    public EggChildAdapter(int layoutResId, List<GiftBean.GiftListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean.GiftListBean item) {
        // A gift named Rose with a count of 3 reads "Rose*3".
        helper.setText(R.id.gift_name, item.getGift_name() + "*" + item.getGift_num());
        ImageView imageView = helper.getView(R.id.gift_img);
        // The picture is loaded from the gift's logo through the shared ImageLoader.
        ImageLoader.loadImage(getContext(), imageView, item.getGift_logo());
    }
}
