/*
 * Renders one avatar per URL string with the home_online_item layout. Every string, empty or not,
 * goes straight to ImageLoader.loadAvatar.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.ngjk.R;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeOnlineAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeOnlineAvatarAdapter(List<String> data) {
        super(R.layout.home_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imgAvatar = baseViewHolder.findView(R.id.home_avatar);
            ImageLoader.loadAvatar(imgAvatar,s);

    }

}
