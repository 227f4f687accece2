/*
 * Lists individual gift records: the user's avatar and nickname from the nested user info, the
 * creation time, the gift name and the coin amount. Each row binds straight from a DataBean.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.ngjk.R;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RoomGiftDetaiAdapter extends BaseQuickAdapter<GiftFlowBean.DetailBean.DataBean, BaseViewHolder> {

    public RoomGiftDetaiAdapter() {
        super(R.layout.item_gift_details);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftFlowBean.DetailBean.DataBean o) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        ImageLoader.load(getContext(), imageView, o.getUserInfo().getUser_avatar());
        baseViewHolder.setText(R.id.tv_name, o.getUserInfo().getUser_nickname());
        baseViewHolder.setText(R.id.tv_time, o.getCreate_time());
        baseViewHolder.setText(R.id.gift_name, o.getGift_name());
        // The coin value gets a leading plus, so 50 shows as "+50". create_time is shown exactly
        // as received.
        baseViewHolder.setText(R.id.tv_coin, "+" + o.getGift_coin());



    }
}
