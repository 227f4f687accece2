/*
 * Binds one seat avatar for each SeatDataBean in the list, loading the user's avatar URL into
 * friend_seat_avatar.
 */
package com.live.jk.home.views.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.ngjk.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class SecretFriendSeatTwoAdapter extends BaseQuickAdapter<SecretFriendResponse.SeatDataBean, BaseViewHolder> {
    /**
     * layoutId must contain friend_seat_avatar as an ImageView, or the cast in convert fails.
     */
    public SecretFriendSeatTwoAdapter(int layoutId, List<SecretFriendResponse.SeatDataBean> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SecretFriendResponse.SeatDataBean item) {
        ImageView friend_seat_avatar = (ImageView) holder.getView(R.id.friend_seat_avatar);
        ImageLoader.loadImage(getContext(), friend_seat_avatar, item.getUser_avatar());
    }
}
