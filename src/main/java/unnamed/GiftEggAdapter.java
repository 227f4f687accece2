/*
 * Binds egg gift rows from a list of gift beans, showing the name with its count, a whole-number
 * coin value and a logo image.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.DataRequest;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.ngjk.R;

import java.util.List;

public class GiftEggAdapter extends BaseQuickAdapter<GiftBean.GiftListBean, BaseViewHolder> {

    public GiftEggAdapter(List<GiftBean.GiftListBean> giftListBeans) {

        // Every row inflates the egg_gift_new_item layout.
        super(R.layout.egg_gift_new_item, giftListBeans);

    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean.GiftListBean item) {

        // Name and count are joined by an asterisk, so a gift named Star with count 3 shows
        // "Star*3".
        helper.setText(R.id.gift_name, item.getGift_name() + "*" + item.getGift_num());
        // A value with a decimal point shows only its integer part, so "12.50" shows "12". A value
        // without a point is shown as it is.
        if (item.getGift_coin().contains(".")) {
            String[] split = item.getGift_coin().split("\\.");
            helper.setText(R.id.gift_value, split[0]);
        } else {
            helper.setText(R.id.gift_value, item.getGift_coin());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.gift_img);
        // The logo is loaded into the gift_img view by ImageLoader, using the adapter's context.
        ImageLoader.loadImage(getContext(), imageView, item.getGift_logo());
    }
}
