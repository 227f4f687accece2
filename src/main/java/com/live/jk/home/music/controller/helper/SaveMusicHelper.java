/*
 * Keeps one app-wide song list and set, reached through getInstans(). The instance is created when
 * the nested holder class first loads. setMusicPath appends a song only if the list does not
 * already contain it by equals, so insertion order is kept without duplicates. getList hands out
 * the list object itself, so every caller shares and changes the same list.
 */
package com.live.jk.home.music.controller.helper;

import com.live.jk.home.entity.SongBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SaveMusicHelper {

    public Set<SongBean> set;
    public List<SongBean> list;
    public static SaveMusicHelper getInstans() {
        return SaveMuicHelp.SAVEMUISC;
    }

    public SaveMusicHelper() {
        set = new LinkedHashSet<>();
        list = new ArrayList<>();
    }

    /**
     * The holder is loaded only on first access, which is when SAVEMUISC gets built.
     */
    public static class SaveMuicHelp {
        public static SaveMusicHelper SAVEMUISC = new SaveMusicHelper();
    }

    public Set<SongBean> getSet() {
        return set;
    }

    public void setSet(Set<SongBean> set) {
        this.set = set;
    }

    public List<SongBean> getList() {
        return list;
    }

    public void setList(List<SongBean> list) {
        this.list = list;
    }

    public void setMusicPath(SongBean path) {//歌曲存入列表尾部
        String info = (path+"=path");

        // An equal song already in the list is ignored instead of being added twice.
        if (list.contains(path)) {

        } else {
            list.add(path);
        }
    }
    public void deleteMusic(SongBean path) {
        if (set != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.contains(path)) {
                    list.remove(path);
                }
            }
        }
    }
}
