package com.live.jk.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.ngjk.R;

/**
 * Songs that can be added to the room's play list: local songs (SongBean), marked when they are
 * in SaveMusicHelper's list, or songs of the server's library (MusicBean.DataBean), marked when
 * their status is "1". The iv_add_item view of each row toggles it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AddMusicAdapter extends BaseQuickAdapter {

    public AddMusicAdapter() {
        super(R.layout.add_music_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        boolean added;
        if (item instanceof SongBean) {
            SongBean song = (SongBean) item;
            holder.setText(R.id.tv_song_name, song.getName());
            holder.setText(R.id.tv_singer, song.getSinger());
            added = SaveMusicHelper.getInstans().getList().contains(song);
        } else {
            added = "1".equals(((MusicBean.DataBean) item).getStatus());
        }
        holder.setImageResource(R.id.iv_add_item, added ? R.drawable.icon_check_room : R.drawable.icon_no_check_room);
    }
}
