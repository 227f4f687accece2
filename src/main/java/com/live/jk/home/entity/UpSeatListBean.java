package com.live.jk.home.entity;

import java.util.List;

/**
 * The queue for a seat: one page of waiting users, the queue length and my place in it.
 */
public class UpSeatListBean {

    public int count;
    public String cur_queue_position;
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getCur_queue_position() {
        return cur_queue_position;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One waiting user.
     */
    public static class ListBean {

        public String user_id;
        public String user_nickname;
        public String user_avatar;
        public String user_gender;
        public String level;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getLevel() {
            return level;
        }
    }
}
