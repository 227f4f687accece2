/*
 * Holds the data returned when entering a room, gathered into one object. That data is the
 * caller's identity text, the room's details, the host's name and avatar, two lists of seat data,
 * a list of people on the microphone, the current user, an egg entry and an item type. It is
 * filled through public fields or setters and read back through getters or the fields directly.
 * The nested classes are plain holders. The only logic is string building in toString and the
 * fixed value from AnchorListBean.getItemType. Fields never assigned read as 0 (ints) or null
 * (references).
 */
package com.live.jk.net.response;

import com.live.jk.smashEgg.entity.EggHomeBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ItemTypeProvider;

/**
 * Implementing Serializable lets Java serialization write this object, but only if every non-null
 * field value can be serialized as well. That includes the lists and the egg object, whose class
 * is declared elsewhere, so a list or egg that cannot be serialized makes writing fail.
 */
public class EnterSpeedRoomResponse  implements Serializable {

    /**
     * This top-level identity is separate from User.identity, and setting one does not change the
     * other.
     */
    public String identity;
    public RoomDetailBean room_detail;
    public RoomHostUserBean room_host_user;
    /**
     * The anchor and anchorList lists are independent. anchor carries who sits where, keyed by
     * seat_num, while anchorList carries seat, countdown and lock data. Nothing in this class
     * keeps them the same length or matches their entries.
     */
    public List<AnchorBean> anchor;
    public List<AnchorListBean> anchorList;
    public List<MicrophoneBean> microphone;
    public User user;
    /**
     * The egg entry uses a nested type from the smash-egg package and stays null unless set.
     */
    public EggHomeBean.EggBean egg;
    /**
     * itemType is only ever written by setItemType, with no getter here, so readers use the field.
     * It has no link to AnchorListBean.getItemType, which ignores it.
     */
    public int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public EggHomeBean.EggBean getEgg() {
        return egg;
    }

    public void setEgg(EggHomeBean.EggBean egg) {
        this.egg = egg;
    }
    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public RoomDetailBean getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(RoomDetailBean room_detail) {
        this.room_detail = room_detail;
    }

    public RoomHostUserBean getRoom_host_user() {
        return room_host_user;
    }

    public void setRoom_host_user(RoomHostUserBean room_host_user) {
        this.room_host_user = room_host_user;
    }

    public List<AnchorBean> getAnchor() {
        return anchor;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    public void setAnchorList(List<AnchorListBean> anchorList) {
        this.anchorList = anchorList;
    }

    public void setAnchor(List<AnchorBean> anchor) {
        this.anchor = anchor;
    }

    public List<MicrophoneBean> getMicrophone() {
        return microphone;
    }

    public void setMicrophone(List<MicrophoneBean> microphone) {
        this.microphone = microphone;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Each nested value prints through its own toString, so the room detail and host beans
        // expand into their fields, and a null reference prints as "null".
        return "EnterRoomResponse{" +
                "identity='" + identity + '\'' +
                ", room_detail=" + room_detail +
                ", room_host_user=" + room_host_user +
                ", anchor=" + anchor +
                ", microphone=" + microphone +
                ", user=" + user +
                '}';
    }

    /**
     * Mixes types for flag-like fields. is_collection and room_auth_flg are Strings that must be
     * compared as text, while is_attention is an int that reads 0 when unset.
     */
    public static class RoomDetailBean implements Serializable{
        public String room_id;
        public String room_auth_flg;
        public String user_avatar;
        public String is_collection;
        public String user_id;
        public int is_attention;
        public String room_name;
        public String room_cover;
        public String room_background;
        public String room_type;
        public String room_category;
        public String room_welcome_word;
        public String room_notice_word;
        /**
         * The online count is an int here but a String in HomeRoomResponse, so moving the value
         * between the two classes needs parsing or formatting.
         */
        public int room_online_count;
        public String room_host_user_id;
        public String rtmp_url;
        //横幅收到礼物的数量
        public String gift_num;
        /**
         * stream_id is a String here but an int in User. Comparing the two needs a conversion such
         * as Integer.parseInt, which throws on null or non-digit text.
         */
        public String stream_id;

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_background() {
            return room_background;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getRoom_category() {
            return room_category;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public String getRoom_host_user_id() {
            return room_host_user_id;
        }

        public void setRoom_host_user_id(String room_host_user_id) {
            this.room_host_user_id = room_host_user_id;
        }

        public String getRtmp_url() {
            return rtmp_url;
        }

        public void setRtmp_url(String rtmp_url) {
            this.rtmp_url = rtmp_url;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public String getStream_id() {
            return stream_id;
        }

        public void setStream_id(String stream_id) {
            this.stream_id = stream_id;
        }

        @Override
        public String toString() {
            // Text fields print in single quotes and the int count prints bare. For example,
            // room_online_count 5 with room_name "A" gives room_name='A' and room_online_count=5.
            return "RoomDetailBean{" +
                    "room_name='" + room_name + '\'' +
                    ", room_cover='" + room_cover + '\'' +
                    ", room_background='" + room_background + '\'' +
                    ", room_type='" + room_type + '\'' +
                    ", room_category='" + room_category + '\'' +
                    ", room_welcome_word='" + room_welcome_word + '\'' +
                    ", room_notice_word='" + room_notice_word + '\'' +
                    ", room_online_count=" + room_online_count +
                    ", room_host_user_id='" + room_host_user_id + '\'' +
                    ", rtmp_url='" + rtmp_url + '\'' +
                    ", gift_num='" + gift_num + '\'' +
                    ", stream_id='" + stream_id + '\'' +
                    '}';
        }
    }

    /**
     * Only the host's nickname and avatar are here. The host's id is in
     * RoomDetailBean.room_host_user_id, and nothing links the two objects.
     */
    public static class RoomHostUserBean implements Serializable{

        public String user_nickname;
        public String user_avatar;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        @Override
        public String toString() {
            return "RoomHostUserBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the anchor list. user_id and gift_num are ints here, while
     * MicrophoneBean.user_id and RoomDetailBean.gift_num are Strings, so comparing across these
     * beans needs a conversion.
     */
    public static class AnchorBean implements Serializable {
        public int seat_num;
        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public int gift_num;
        public int user_id;
        public int microphone_status;

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        @Override
        public String toString() {
            return "AnchorBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", user_rich_level=" + user_rich_level +
                    ", gift_num=" + gift_num +
                    ", user_id=" + user_id +
                    ", microphone_status=" + microphone_status +
                    '}';
        }
    }

    /**
     * Has the same per-person fields as AnchorBean except seat_num and gift_num, but user_id is a
     * String. A user id 7 is therefore 7 in AnchorBean and "7" here, and the two are not equal
     * without conversion.
     */
    public static class MicrophoneBean implements Serializable{

        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public String user_id;
        public int microphone_status;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        @Override
        public String toString() {
            return "MicrophoneBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", user_rich_level=" + user_rich_level +
                    ", user_id='" + user_id + '\'' +
                    ", microphone_status=" + microphone_status +
                    '}';
        }
    }

    /**
     * The user entering the room. user_id, level, num, stream_id and user_number are ints that
     * read 0 when never set. identity is a String kept apart from the outer identity field.
     */
    public static class User implements Serializable{

        public String user_nickname;
        public String user_avatar;
        public int level;
        public int user_id;
        public String identity;
        public int num;
        public int stream_id;
        public int user_number;

        @Override
        public String toString() {
            // Int values are wrapped in single quotes, so user_id 7 prints as user_id='7' even
            // though it is numeric.
            return "User{" +
                    "user_id='" + user_id + '\'' +
                    ", user_nickname='" + user_nickname + '\'' +
                    ", stream_id='" + stream_id + '\'' +
                    '}';
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUser_number() {
            return user_number;
        }

        public void setUser_number(int user_number) {
            this.user_number = user_number;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStream_id() {
            return stream_id;
        }

        public void setStream_id(int stream_id) {
            this.stream_id = stream_id;
        }
    }

    /**
     * One seat entry giving a seat number, a countdown value and lock text. Implementing
     * ItemTypeProvider lets it be handed to code that asks each item for its type through
     * getItemType.
     */
    public static class AnchorListBean implements Serializable, ItemTypeProvider {

        public int seat;
        public int countDown;
        public String lock;

        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public int getCountDown() {
            return countDown;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }


        /**
         * Despite the "is" prefix this returns the lock String itself, not a boolean. Callers test
         * its text and must handle null when the field was never set.
         */
        public String isLock() {
            return lock;
        }

        public void setLock(String aLock) {
            lock = aLock;
        }

        /**
         * Returns 0 for every instance whatever its seat, countdown or lock. As a static nested
         * class it cannot read the outer object's itemType field.
         */
        public int getItemType() {
            return 0;
        }
    }
}
