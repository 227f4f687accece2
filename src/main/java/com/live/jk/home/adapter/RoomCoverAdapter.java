/*
 * Displays room cover choices, loading each Cover image and showing the check view only where
 * getIsCheck is true.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.ngjk.R;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RoomCoverAdapter extends BaseQuickAdapter<LableBgBean.Cover, BaseViewHolder> {

    public RoomCoverAdapter() {
        super(R.layout.rv_room_cover_item);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, LableBgBean.Cover labels) {
        // Hidden checks become invisible rather than gone, so the row keeps its layout space. Both
        // branches run, so recycled rows lose a stale mark.
        if (labels.getIsCheck()) {
            baseViewHolder.setVisible(R.id.tv_check,true);
        }else {
            baseViewHolder.setVisible(R.id.tv_check,false);
        }
        ImageView imageView= baseViewHolder.getView(R.id.img);
        ImageLoader.load(getContext(), imageView,labels.getImg());
    }

}
