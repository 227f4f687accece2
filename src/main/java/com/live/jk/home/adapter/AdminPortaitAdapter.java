/*
 * Each row shows only the user's avatar, loaded through ImageLoader into the row's iv_avatar view.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import unnamed.ImageLoader;

/**
 * Row of avatars on the room detail page (its admins or its blacklist).
 */
public class AdminPortaitAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    /**
     * The caller picks the row layout, which must contain an iv_avatar view; the adapter starts
     * with no data.
     */
    public AdminPortaitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchUserResponse item) {
        ImageLoader.loadAvatar(getContext(), holder.getView(R.id.iv_avatar), item.getUser_avatar());
    }
}
