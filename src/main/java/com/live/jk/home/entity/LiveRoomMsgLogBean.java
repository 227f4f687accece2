package com.live.jk.home.entity;

import com.live.jk.home.entity.RoomUserLabelBean;

import java.util.List;

/**
 * The latest chat messages of a room, replayed when entering it.
 */
public class LiveRoomMsgLogBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One chat message: the sender with the sender's wealth level, identity and labels, the text
     * and when it was sent.
     */
    public static class ListBean {

        public String user_id;
        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public String identity;
        public List<RoomUserLabelBean> user_label;
        public String content;
        public long sendtime;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public String getIdentity() {
            return identity;
        }

        public List<RoomUserLabelBean> getUser_label() {
            return user_label;
        }

        public String getContent() {
            return content;
        }

        public long getSendtime() {
            return sendtime;
        }
    }
}
