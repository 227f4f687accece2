package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.InteractionResponse;
import com.live.ngjk.R;

import java.util.List;

/**
 * One cell per room interaction: image and name, in the gift cell layout. The checked item gets
 * the highlight background; every other cell is cleared, since cells are recycled.
 */
public class InteractionAdapter extends BaseQuickAdapter<InteractionResponse.DataBean, BaseViewHolder> {

    public InteractionAdapter(List<InteractionResponse.DataBean> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InteractionResponse.DataBean item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_gift), item.getLogo());
        helper.setText(R.id.tv_gift_name, item.getName())
                .setGone(R.id.tv_gift_coin, true)
                .setGone(R.id.tv_gift_num, true);
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.rl_gift_item, R.drawable.bg_check_gift_item);
        } else {
            helper.setBackgroundColor(R.id.rl_gift_item, Color.TRANSPARENT);
        }
    }
}
