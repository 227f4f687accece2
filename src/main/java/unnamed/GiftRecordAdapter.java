/*
 * List adapter for gift-record rows. It binds each MessageGiftResponse to the sender's rounded
 * avatar, the gift image, the nickname, a formatted send time and a quantity label.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.ngjk.R;

import java.util.List;

public class GiftRecordAdapter extends BaseQuickAdapter<MessageGiftResponse, BaseViewHolder> {
    public GiftRecordAdapter(List<MessageGiftResponse> data) {
        super(R.layout.layout_item_gift_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageGiftResponse item) {
        ImageLoader.loadRoundedImage(getContext(), helper.getView(R.id.iv_avatar_gift_record), item.getUser_avatar());
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_gift_gift_record), item.getGift_logo());
        // setText returns the holder, so the three text fields are set in one chained call.
        helper.setText(R.id.tv_name_gift_record, item.getUser_nickname())
                .setText(R.id.tv_date_gift_record, DateFormatter.formatTime(item.getCreate_time()))
                .setText(R.id.tv_count_gift_record, "x" + item.getGift_number());
    }
}
