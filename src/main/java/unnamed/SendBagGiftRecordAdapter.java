package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.im.SendBagGiftMessage;
import com.live.ngjk.R;

import java.util.List;

/**
 * One row per gift of a send-all-bag record: image, "name*count" and the coin value of one gift,
 * in the same row layout as the egg gifts.
 */
public class SendBagGiftRecordAdapter extends BaseQuickAdapter<SendBagGiftMessage.DataBean.BagListBean, BaseViewHolder> {

    public SendBagGiftRecordAdapter(List<SendBagGiftMessage.DataBean.BagListBean> data) {
        super(R.layout.egg_gift_new_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SendBagGiftMessage.DataBean.BagListBean item) {
        // Shown as name*count, e.g. "Rose*3". A coin with a decimal point shows only its whole
        // part, so "12.50" shows "12".
        helper.setText(R.id.gift_name, item.getName() + "*" + item.getNum());
        String coin = item.getCoin();
        helper.setText(R.id.gift_value, coin.contains(".") ? coin.split("\\.")[0] : coin);
        ImageView imageView = helper.getView(R.id.gift_img);
        ImageLoader.loadImage(getContext(), imageView, item.getLogo());
    }
}
