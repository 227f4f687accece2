package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.ngjk.R;

import java.util.List;

/**
 * One cell per paid gift: image, name and coin price. The checked gift gets the highlight
 * background; every other cell is cleared, since cells are recycled.
 */
public class GiftAdapter extends BaseQuickAdapter<CheckGiftResponse, BaseViewHolder> {

    public GiftAdapter(List<CheckGiftResponse> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckGiftResponse item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_gift), item.getLogo());
        helper.setText(R.id.tv_gift_name, item.getName())
                .setText(R.id.tv_gift_coin, item.getCoin())
                .setGone(R.id.tv_gift_num, true);
        if (item.isChecked()) {
            helper.setBackgroundResource(R.id.rl_gift_item, R.drawable.bg_check_gift_item);
        } else {
            helper.setBackgroundColor(R.id.rl_gift_item, Color.TRANSPARENT);
        }
    }
}
