/*
 * Lists seat entries, one RoomHeartBean per row, with the user's avatar, a seat label and an
 * accumulated gift count. The constructor passes no list, so rows come from data set later on the
 * base adapter.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.RoomHeartBean;
import com.live.ngjk.R;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HeartAdapter extends BaseQuickAdapter<RoomHeartBean, BaseViewHolder> {

    public HeartAdapter() {
        super(R.layout.rv_heart_item);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomHeartBean seatBean) {

        ImageLoader.loadAvatar((ImageView) holder.getView(R.id.iv_head), seatBean.getUser().getUser_avatar());

        // Seat number 0 gets a fixed label. Any other number n is shown as n plus a suffix, so 3
        // gives "3号麦".
        if (seatBean.getSeat_num() == 0){
            holder.setText(R.id.tv_name, "主持位");
        }else {
            holder.setText(R.id.tv_name, seatBean.getSeat_num() + "号麦");
        }
        holder.setText(R.id.tv_gift_num, "累计 "+ seatBean.getGift_num());

    }
}
