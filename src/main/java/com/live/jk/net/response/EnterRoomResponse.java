/*
 * Holds a tree of plain data objects describing a room. The top-level object carries egg data, an
 * identity string, room details with an optional nested set of counters, the host user, two
 * seat-related lists, a microphone list and the current user with an optional car. Each nested
 * type exposes public fields plus getters and setters that only read or write those fields, with
 * no validation or copying. Callers therefore share state with whoever else holds the same
 * references. Any field may be null or zero until something assigns it, and no call order is
 * required.
 */
package com.live.jk.net.response;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.smashEgg.entity.EggHomeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is public and also reachable through its accessor, and both paths use the same
 * storage. Java serialization of an instance follows every non-transient field, including the egg
 * beans, the headwear objects and all list elements. Each of those classes, and the concrete list
 * types, must therefore be serializable, or writeObject throws NotSerializableException. No
 * serialVersionUID is declared, so one is derived from the class shape, and adding or renaming
 * fields stops older serialized copies from being read back.
 */
public class EnterRoomResponse implements Serializable {
    public EggHomeBean.EggBean egg;

    public EggHomeBean.EggRiskBean egg_risk;

    /**
     * Kept as free text with no restriction on its values. UserBean has its own identity field,
     * and nothing here keeps the two in step.
     */
    public String identity;

    /**
     * Null until set, so code that reaches room_detail.cp_extra needs two null checks before
     * reading any counter.
     */
    public RoomDetailBean room_detail;

    public RoomHostUserBean room_host_user;

    /**
     * Two lists are held side by side: anchor holds per-person entries carrying seat_num, while
     * anchorList holds per-seat entries with a countdown and lock. Nothing here links the two
     * lists or checks their sizes against each other.
     */
    public List<AnchorBean> anchor;

    public List<AnchorListBean> anchorList;

    public List<MicrophoneBean> microphone;

    public UserBean user;


    public EggHomeBean.EggBean getEgg() {
        return egg;
    }

    public void setEgg(EggHomeBean.EggBean egg) {
        this.egg = egg;
    }

    public EggHomeBean.EggRiskBean getEgg_risk() {
        return egg_risk;
    }

    public void setEgg_risk(EggHomeBean.EggRiskBean egg_risk) {
        this.egg_risk = egg_risk;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this response. The result is null until set.
     */
    public List<AnchorBean> getAnchor() {
        return anchor;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Nested beans and list elements render through their own toString. For example, a host
        // with nickname "A" and no avatar appears as
        // room_host_user=RoomHostUserBean{user_nickname='A', user_avatar='null'}, and a null field
        // prints as null. egg, egg_risk and anchorList are not part of this text.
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
     * gift_num is a String here, while AnchorBean holds its gift_num as an int. Code moving the
     * value between the two must parse or format it, and parsing fails on non-numeric text.
     */
    public static class RoomHostUserBean implements Serializable {

        public String gift_num;
        public String user_nickname;
        public String user_avatar;
        public ChatTextMessage.DataBean.HeadwearBean headwear;


        public ChatTextMessage.DataBean.HeadwearBean getHeadwear() {
            return headwear;
        }

        public void setHeadwear(ChatTextMessage.DataBean.HeadwearBean headwear) {
            this.headwear = headwear;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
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

        @Override
        public String toString() {
            // A null String is concatenated as the letters null inside the quotes, so
            // user_avatar='null' can come from a missing value or from that literal text. gift_num
            // and headwear are not shown.
            return "RoomHostUserBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    '}';
        }
    }

    /**
     * Ids here are Strings (user_id, room_host_user_id, room_id, stream_id), while AnchorBean and
     * UserBean hold user_id and stream_id as ints. Equality checks across these types need a
     * conversion first; for example, "12".equals(12) is false, but "12".equals(String.valueOf(12))
     * is true.
     */
    public static class RoomDetailBean implements Serializable {

        /**
         * Null unless assigned, so reading step or rest_second needs a null check on this
         * reference first.
         */
        public CpExtraBean cp_extra;

        public String room_name;
        public String room_cover;
        public String room_background;
        public String room_type;
        public String room_category;
        public String room_welcome_word;
        public String room_notice_word;
        public String room_label;

        /**
         * An int field defaults to 0 when never set, so an unset online count cannot be told apart
         * from a real count of 0.
         */
        public int room_online_count;
        public String room_host_user_id;
        public String user_id;
        public String user_avatar;
        public String room_id;
        public String is_collection;
        public String room_auth_flg;
        public String rtmp_url;
        public String gift_num;
        public String stream_id;

        /**
         * Held as an int, while the similar is_collection flag is a String, so each is tested in
         * its own type.
         */
        public int is_attention;

        public String getRoom_label() {
            return room_label;
        }

        public void setRoom_label(String room_label) {
            this.room_label = room_label;
        }

        public CpExtraBean getCp_extra() {
            return cp_extra;
        }

        public void setCp_extra(CpExtraBean cp_extra) {
            this.cp_extra = cp_extra;
        }

        @Override
        public String toString() {
            // Prints every scalar field except room_label, and leaves out cp_extra. A room with 0
            // online and is_attention 1 ends with ", room_online_count=0, ... is_attention=1}".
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
                    ", user_id='" + user_id + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", room_id='" + room_id + '\'' +
                    ", is_collection='" + is_collection + '\'' +
                    ", room_auth_flg='" + room_auth_flg + '\'' +
                    ", rtmp_url='" + rtmp_url + '\'' +
                    ", gift_num='" + gift_num + '\'' +
                    ", stream_id='" + stream_id + '\'' +
                    ", is_attention=" + is_attention +
                    '}';
        }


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

        /**
         * Five counters, all int and all 0 until set. Nothing here checks that cur_queue_position
         * lies within queue_count or that rest_second is non-negative.
         */
        public static class CpExtraBean implements Serializable{

            public int step;
            public int period;
            public int queue_count;
            public int cur_queue_position;
            public int rest_second;

            public int getRest_second() {
                return rest_second;
            }

            public void setRest_second(int rest_second) {
                this.rest_second = rest_second;
            }

            @Override
            public String toString() {
                // step and period are wrapped in quotes although they are ints, and rest_second is
                // omitted. For example, step=2, period=1, queue_count=5 and cur_queue_position=3
                // print CpExtraBean{step='2', period='1', queue_count=5, cur_queue_position=3}.
                return "CpExtraBean{" +
                        "step='" + step + '\'' +
                        ", period='" + period + '\'' +
                        ", queue_count=" + queue_count +
                        ", cur_queue_position=" + cur_queue_position +
                        '}';
            }

            public void setStep(int step) {
                this.step = step;
            }

            public int getStep() {
                return step;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getPeriod() {
                return period;
            }

            public void setQueue_count(int queue_count) {
                this.queue_count = queue_count;
            }

            public int getQueue_count() {
                return queue_count;
            }

            public void setCur_queue_position(int cur_queue_position) {
                this.cur_queue_position = cur_queue_position;
            }

            public int getCur_queue_position() {
                return cur_queue_position;
            }
        }
    }


    /**
     * seat_num ties this entry to a seat. microphone_status and user_rich_level are plain ints
     * with no range check, and both are 0 when unset.
     */
    public static class AnchorBean implements Serializable {

        public String user_nickname;
        public String user_avatar;
        public int user_rich_level;
        public int gift_num;
        public int user_id;
        public int microphone_status;
        /**
         * Reached through getHatBean and setHatBean rather than getHat. JavaBeans introspection
         * therefore sees a property named hatBean, while the field itself is hat.
         */
        public Hat hat;
        public int seat_num;

        /**
         * headwear is declared below and not printed. hat prints through Hat.toString, so a hat at
         * level 3 shows as hat=HatBean{is_exist_hat=1, hat_level=3, hat_gender='null'} when no
         * gender is set.
         */
        @Override
        public String toString() {
            return "AnchorBean{" +
                    "user_nickname='" + user_nickname + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", user_rich_level=" + user_rich_level +
                    ", gift_num=" + gift_num +
                    ", user_id=" + user_id +
                    ", microphone_status=" + microphone_status +
                    ", hat=" + hat +
                    ", seat_num=" + seat_num +
                    '}';
        }

        /**
         * Same headwear type as in RoomHostUserBean, but its accessors are named getHeadwearBean
         * and setHeadwearBean, whereas RoomHostUserBean uses getHeadwear and setHeadwear.
         */
        public ChatTextMessage.DataBean.HeadwearBean headwear;
        public ChatTextMessage.DataBean.HeadwearBean getHeadwearBean() {
            return headwear;
        }

        public void setHeadwearBean(ChatTextMessage.DataBean.HeadwearBean headwearBean) {
            this.headwear = headwearBean;
        }

        public Hat getHatBean() {
            return hat;
        }

        public void setHatBean(Hat hatBean) {
            this.hat = hatBean;
        }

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
    }

    /**
     * Shares nickname, avatar, rich level and microphone status with AnchorBean. It keeps user_id
     * as a String and has no seat, hat or gift count.
     */
    public static class MicrophoneBean implements Serializable {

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
            // user_id is quoted because it is a String, for example user_id='7', whereas
            // AnchorBean prints the same id as user_id=7.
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
     * No toString is declared, so EnterRoomResponse.toString shows user as the class name, an @
     * sign and a hex hash code from Object.toString, not its fields.
     */
    public static class UserBean implements Serializable {

        public int user_id;
        public String user_nickname;
        public String user_avatar;
        public String user_gender;
        public int level;
        public int user_number;
        public String identity;
        public int num;
        /**
         * Null until set, so readers of car fields must check it first.
         */
        public Car car;
        /**
         * An int here while RoomDetailBean.stream_id is a String; matching the two needs a
         * conversion.
         */
        public int stream_id;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        public void setUser_number(int user_number) {
            this.user_number = user_number;
        }

        public int getUser_number() {
            return user_number;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getIdentity() {
            return identity;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setCar(Car car) {
            this.car = car;
        }

        public Car getCar() {
            return car;
        }

        public void setStream_id(int stream_id) {
            this.stream_id = stream_id;
        }

        public int getStream_id() {
            return stream_id;
        }

        /**
         * due_time is a long and dueday a String; they are independent fields. Nothing here
         * derives one from the other or validates either.
         */
        public static class Car implements Serializable {

            public long due_time;
            public String name;
            public String image;
            public String svga;
            public String dueday;

            public void setDue_time(long due_time) {
                this.due_time = due_time;
            }

            public long getDue_time() {
                return due_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

            public String getSvga() {
                return svga;
            }

            public void setDueday(String dueday) {
                this.dueday = dueday;
            }

            public String getDueday() {
                return dueday;
            }
        }
    }

    /**
     * is_exist_hat is an int flag, not a boolean, so callers compare it to a number. 0 is also the
     * value when it was never set.
     */
    public static class Hat implements Serializable {
        public int is_exist_hat;
        public int hat_level;
        public String hat_gender;

        public String svga;

        @Override
        public String toString() {
            // The text is labelled HatBean, not Hat, which matters when searching logs. svga is
            // left out.
            return "HatBean{" +
                    "is_exist_hat=" + is_exist_hat +
                    ", hat_level=" + hat_level +
                    ", hat_gender='" + hat_gender + '\'' +
                    '}';
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public int getIs_exist_hat() {
            return is_exist_hat;
        }

        public void setIs_exist_hat(int is_exist_hat) {
            this.is_exist_hat = is_exist_hat;
        }

        public int getHat_level() {
            return hat_level;
        }

        public void setHat_level(int hat_level) {
            this.hat_level = hat_level;
        }

        public String getHat_gender() {
            return hat_gender;
        }

        public void setHat_gender(String hat_gender) {
            this.hat_gender = hat_gender;
        }
    }

    /**
     * Each entry holds a seat, a countdown and a lock value. Nothing here checks that seat matches
     * any AnchorBean.seat_num or that countDown is non-negative.
     */
    public static class AnchorListBean implements Serializable{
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
         * Returns the stored String unchanged, or null when unset. Because the type is String,
         * callers compare the result as text instead of using it directly as a condition.
         */
        public String isLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }
    }

}
