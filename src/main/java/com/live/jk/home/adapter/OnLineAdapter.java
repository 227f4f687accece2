/*
 * Lists users online in the room with avatar, a LevelLayout badge, nickname, an identity tag and a
 * seat-status tag. The identity string decides the first tag, and the microphone and seat status
 * flags decide the second.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OnLineAdapter extends BaseQuickAdapter<OnlineBean, BaseViewHolder> {

    public OnLineAdapter(List<OnlineBean> data) {
        super(R.layout.seatup_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OnlineBean onlineBean) {
        ImageLoader.loadAvatar((ImageView) baseViewHolder.getView(R.id.online_img),onlineBean.getUser_avatar());
        LevelLayout levelLayout=baseViewHolder.getView(R.id.online_level);
        levelLayout.setLevel(onlineBean.getLevel());
        // Only the exact strings "house_admin" and "admin" show the tag. house_admin gets the
        // owner text, admin gets the administrator text, and any other identity hides the tag.
        if (onlineBean.getIdentity().equals("house_admin")||onlineBean.getIdentity().equals("admin")){
            // a recycled row may have hidden the identity view
            baseViewHolder.setGone(R.id.online_identity,false);
            if (onlineBean.getIdentity().equals("house_admin")){
                baseViewHolder.setText(R.id.online_identity,"房主");
            }else {
                baseViewHolder.setText(R.id.online_identity,"管理员");
            }
        }else {
            baseViewHolder.setGone(R.id.online_identity,true);
        }
        baseViewHolder.setText(R.id.online_name,onlineBean.getUser_nickname());
        // Microphone status takes priority, so microphone_status 1 shows "上麦" even when
        // seat_status is also 1. With neither flag at 1, the tag is hidden with GONE.
        if (onlineBean.getMicrophone_status()==1){
            baseViewHolder.setVisible(R.id.online_status,true);
                baseViewHolder.setText(R.id.online_status,"上麦");
        }else if (onlineBean.getSeat_status()==1){
            baseViewHolder.setVisible(R.id.online_status,true);
            baseViewHolder.setText(R.id.online_status,"上座");
        }else {
            baseViewHolder.setGone(R.id.online_status,true);
        }
    }


}
