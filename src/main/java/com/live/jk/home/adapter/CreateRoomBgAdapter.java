/*
 * Shows a list of selectable background images: each ImageBean's imgUrl is loaded into the row
 * image, and its isSelector flag decides whether the check mark appears.
 */
package com.live.jk.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.ImageBean;
import com.live.ngjk.R;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CreateRoomBgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public CreateRoomBgAdapter(List<ImageBean> data) {
        super(R.layout.create_bg_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImageBean imageBean) {
        ImageView img = baseViewHolder.getView(R.id.img);
        ImageView imgCheck = baseViewHolder.getView(R.id.img_check);

        ImageLoader.load(getContext(), img, imageBean.imgUrl);
        // Both branches set visibility because rows are recycled, so a reused row never keeps an
        // earlier item's check mark.
        if (imageBean.isSelector){
            imgCheck.setVisibility(View.VISIBLE);
        }else {
            imgCheck.setVisibility(View.GONE);
        }
    }

}
