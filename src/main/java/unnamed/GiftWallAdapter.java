package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;

import java.util.List;

/**
 * Gift wall cells of a profile: image, name and the number received as "x3". The row layout is
 * chosen by the caller (the profile strip or the full grid); both hold the same ids.
 */
public class GiftWallAdapter extends BaseQuickAdapter<PersonalResponse.BelowDetailBean.GiftWall.Gift, BaseViewHolder> {

    public GiftWallAdapter(int layoutResId, List<PersonalResponse.BelowDetailBean.GiftWall.Gift> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.GiftWall.Gift item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_gift_wall), item.getGift_logo());
        helper.setText(R.id.tv_gift_wall_name, item.getGift_name())
                .setText(R.id.tv_gift_wall_num, "x" + item.getGift_number());
    }
}
