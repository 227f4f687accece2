/*
 * Binds a list of BagResponse items to the item_bag layout; BaseQuickAdapter calls convert once
 * for each row it shows.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BagResponse;
import com.live.ngjk.R;

import java.util.List;

/**
 * One grid cell per bag item: image, name and the held count as "x3".
 */
public class BagAdapter extends BaseQuickAdapter<BagResponse, BaseViewHolder> {

    public BagAdapter(List<BagResponse> data) {
        // The given list is handed to BaseQuickAdapter as its data, and rows follow its order.
        super(R.layout.item_bag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BagResponse item) {
        // The image is loaded with the adapter's context.
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_bag_item), item.getLogo());
        helper.setText(R.id.tv_bag_item_name, item.getName())
                .setText(R.id.tv_bag_item_num, "x" + item.getGift_num());
    }
}
