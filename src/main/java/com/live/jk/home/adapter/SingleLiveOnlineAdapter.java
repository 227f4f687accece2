/*
 * Binds each online user of a live room into an online_item row, and BaseQuickAdapter calls
 * convert once for each bound row. A row shows the avatar, level and nickname, an identity badge
 * for the two admin identities, and a status badge in which the microphone state outranks the seat
 * state.
 */
package com.live.jk.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SingleLiveOnlineAdapter extends BaseQuickAdapter<OnlineBean, BaseViewHolder> {

    public SingleLiveOnlineAdapter(List<OnlineBean> data) {
        super(R.layout.online_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OnlineBean bean) {
        ImageView avatar = baseViewHolder.getView(R.id.online_img);
        ImageLoader.load(avatar, bean.getUser_avatar());

        LevelLayout levelLayout = baseViewHolder.getView(R.id.online_level);
        levelLayout.setLevel(bean.getLevel());

        // Only house_admin and admin get a badge. getIdentity() is dereferenced here, so it must
        // not be null.
        if (bean.getIdentity().equals("house_admin") || bean.getIdentity().equals("admin")) {
            baseViewHolder.setVisible(R.id.online_identity, true);
            if (bean.getIdentity().equals("house_admin")) {
                baseViewHolder.setText(R.id.online_identity, "房主");
            } else {
                baseViewHolder.setText(R.id.online_identity, "管理员");
            }
        } else {
            baseViewHolder.setGone(R.id.online_identity, true);
        }

        baseViewHolder.setText(R.id.online_name, bean.getUser_nickname());

        // If both the microphone status and the seat status are 1, the microphone label wins and
        // is drawn in white on the yellow background.
        if (bean.getMicrophone_status() == 1) {
            baseViewHolder.setVisible(R.id.online_status, true);
            baseViewHolder.setText(R.id.online_status, "上麦");
            baseViewHolder.setTextColor(R.id.online_status,Color.parseColor("#FFFFFF"));
            baseViewHolder.setBackgroundResource(R.id.online_status,R.drawable.mic_status_yellow_bg);
        } else if(bean.getSeat_status() == 1){
            baseViewHolder.setVisible(R.id.online_status, true);
            baseViewHolder.setText(R.id.online_status, "上座");
            baseViewHolder.setTextColor(R.id.online_status,Color.parseColor("#A3DBFE"));
            baseViewHolder.setBackgroundResource(R.id.online_status,R.drawable.seat_up_blue_bg);
        }else {
            // Each branch sets visibility explicitly because a recycled row may still show the
            // previous user's badge.
            baseViewHolder.setGone(R.id.online_status, true);
        }
    }
}
