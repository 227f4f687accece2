/*
 * Shows a row of avatars, one per URL string, loaded through ImageLoader.loadAvatar.
 */
package com.live.jk.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.ngjk.R;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeItemAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeItemAvatarAdapter(List<String> data) {
        super(R.layout.home_avatar_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imgAvatar = baseViewHolder.findView(R.id.home_avatar);
        // Null or empty URLs skip loading entirely and leave the image view untouched.
        if (!TextUtils.isEmpty(s)){
            ImageLoader.loadAvatar(imgAvatar,s);
        }

    }

}
