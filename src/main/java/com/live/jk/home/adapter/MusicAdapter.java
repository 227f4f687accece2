/*
 * Lists songs with name, singer and a duration formatted by MusicLoader.formatDuration, and picks
 * the play-status icon from each SongBean's check flag.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.SongBean;
import com.live.ngjk.R;

import unnamed.MusicLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MusicAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> {

    public MusicAdapter() {
        super(R.layout.music_item_list);
    }

    @Override
    public void convert(BaseViewHolder holder, SongBean dataBean) {

        holder.setText(R.id.tv_song_name, dataBean.getName());

        holder.setText(R.id.tv_singer, dataBean.getSinger());

        holder.setText(R.id.tv_time, MusicLoader.formatDuration(dataBean.getDuration()));
        // The checked song shows the playing icon and every other row the plain play icon. Both
        // branches set a drawable, so recycled rows never keep a stale state.
        if (dataBean.isCheck()) {
            holder.setImageDrawable(R.id.iv_play_status, getContext().getDrawable(R.mipmap.iv_item_playing_icon));
        } else {
            holder.setImageDrawable(R.id.iv_play_status, getContext().getDrawable(R.mipmap.iv_item_music_play));
        }

    }

}
