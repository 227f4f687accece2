/*
 * Shows room background choices. Each Background image is loaded into its row, and the check view
 * is visible only on items whose check flag is set.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.ngjk.R;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RoomBackgroundAdapter extends BaseQuickAdapter<LableBgBean.Background, BaseViewHolder> {

    public RoomBackgroundAdapter() {
        super(R.layout.rv_room_background_item);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, LableBgBean.Background background) {
        String t=background.isCheck()+"background.isCheck";
        // setVisible(false) makes the check view invisible rather than gone, so checked and
        // unchecked rows keep the same size. Both branches run, so recycled rows drop a stale
        // mark.
        if (background.isCheck()) {
            baseViewHolder.setVisible(R.id.tv_check,true);
        }else {
            baseViewHolder.setVisible(R.id.tv_check,false);
        }
        ImageView imageView= baseViewHolder.getView(R.id.img);
        ImageLoader.load(getContext(), imageView,background.getImg());
    }

}
