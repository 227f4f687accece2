/*
 * Models one room chat message as plain data: an envelope with room_id, type and msg, and a
 * DataBean payload whose many optional fields and nested types cover gifts, seats, users, hats,
 * pairs and room settings. No method computes anything except FromAccountBean.toString; each
 * getter returns a field and each setter stores its argument. Every field is also public, so
 * direct field access and accessor calls read and write the same storage. Which payload fields are
 * filled is decided by whoever populates the object, so readers must expect null objects and 0 or
 * false primitives wherever nothing was assigned.
 */
package com.live.jk.im;

import com.live.jk.net.response.EnterRoomResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope's type string and its DataBean sit side by side and nothing here checks that they
 * agree, so a reader expecting a given sub-object for a given type still has to null-check it.
 */
public class ChatTextMessage {

    /**
     * Separate from DataBean.room_id; no code copies one into the other, so the two can differ.
     */
    public String room_id;
    public String type;
    public String msg;
    /**
     * Null until assigned, so a chained read like getData().getGift() throws NullPointerException
     * on an envelope that never received a payload.
     */
    public DataBean data;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat union of payload fields: an int never assigned reads 0 and a boolean reads false,
     * indistinguishable from a real 0 or false, while String and object fields read null. Neither
     * this class nor the envelope implements Serializable, so only its Serializable nested types
     * can be written with Java serialization on their own.
     */
    public static class DataBean {

        public String svga;
        /**
         * An int here, while FromAccountBean.user_id is a String, so comparing the two needs a
         * conversion, e.g. String.valueOf(7) to match "7".
         */
        public int user_id;
        public String user_nickname;
        public String user_avatar;
        /**
         * Distinct from the seat field: getSeat_num reads this one and getSeat reads the other,
         * and setting one leaves the other untouched.
         */
        public int seat_num;
        public String time;
        public int timeout;

        /**
         * Independent of UserInfo.callsec; a value set on one is not seen through the other.
         */
        public String callsec;

        public int user_status;

        /**
         * FromAccountBean has its own user_enter_room_id with the same name and type, and nothing
         * links the two.
         */
        public int user_enter_room_id;

        public int heartbeat;

        public UserInfo userInfo;
        public AnchorInfo anchorInfo;
        public String type;
        public String image;
        //gift
        public Gift gift;
        public String room_id;
        public String value;
        public int seat;
        public int num;
        public String name;
        /**
         * Typed with a class nested inside SendGiftMessage, so any change to that class changes
         * what this field can hold and what its getter returns.
         */
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        /**
         * Null until assigned; each element is an inner CpHandinhand, so code that builds elements
         * with new needs a DataBean instance, written as dataBean.new CpHandinhand().
         */
        public List<CpHandinhand> cp_handinhand;
        /**
         * This field and queue_count, count, rest_second and start_time are Strings, so any
         * arithmetic needs a parse such as Integer.parseInt, which throws NumberFormatException on
         * null or non-digit text.
         */
        public String cur_queue_position;
        /**
         * Room settings live both here and in the flat room_* fields further down; Room_data types
         * is_open_sweet and room_id as int while the flat fields are Strings, and no code syncs
         * the two copies.
         */
        public Room_data room_data;
        public String receiver_user_id;
        public String rest_second;
        public String start_time;
        public String queue_count;
        public String count;
        public String user_rank;
        public String remark;
        public AuthorConfig author_config;
        public UserConfig user_config;
        /**
         * rule_type, is_screen, is_open_sweet and room_auth_flg are Strings, so a check must
         * compare text, e.g. "1".equals(is_screen), which returns false rather than throwing when
         * the field is null.
         */
        public String rule_type;
        /**
         * camera_id is an int and defaults to 0 when never set, so 0 cannot mark "no camera" apart
         * from a camera numbered 0.
         */
        public int camera_id;
        public String is_screen;
        public DetailBean detail;
        public FromAccountBean from_account;
        public String is_open_sweet;
        /**
         * Hat_data is an inner class, so a value stored here was built against some DataBean
         * instance, not necessarily this one.
         */
        public Hat_data hat_data;
        public int egg_pond_type;
        public String content;

        public String room_name;
        public String room_label;
        public String room_cover;
        public String room_welcome_word;//房间欢迎语
        /**
         * Stored as plain text beside room_auth_key; neither value is derived from or checked
         * against the other here.
         */
        public String room_auth_flg;
        public String room_auth_key;//房间密码
        public String room_background;

        /**
         * Boolean accessors follow the JavaBeans is-prefix, so the getter is isLock rather than
         * getLock.
         */
        public boolean lock;

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_label(String room_label) {
            this.room_label = room_label;
        }

        public String getRoom_label() {
            return room_label;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public String getRoom_background() {
            return room_background;
        }

        public void setIs_open_sweet(String is_open_sweet) {
            this.is_open_sweet = is_open_sweet;
        }

        public String getIs_open_sweet() {
            return is_open_sweet;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_key(String room_auth_key) {
            this.room_auth_key = room_auth_key;
        }

        public String getRoom_auth_key() {
            return room_auth_key;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getEgg_pond_type() {
            return egg_pond_type;
        }

        public void setEgg_pond_type(int egg_pond_type) {
            this.egg_pond_type = egg_pond_type;
        }

        public Hat_data getHat_data() {
            return hat_data;
        }

        public List<CpHandinhand> getCp_handinhand() {
            return cp_handinhand;
        }

        public void setCp_handinhand(List<CpHandinhand> cp_handinhand) {
            this.cp_handinhand = cp_handinhand;
        }

        public String getCur_queue_position() {
            return cur_queue_position;
        }

        public void setCur_queue_position(String cur_queue_position) {
            this.cur_queue_position = cur_queue_position;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getRest_second() {
            return rest_second;
        }

        public void setRest_second(String rest_second) {
            this.rest_second = rest_second;
        }

        public String getReceiver_user_id() {
            return receiver_user_id;
        }

        public void setReceiver_user_id(String receiver_user_id) {
            this.receiver_user_id = receiver_user_id;
        }

        public Room_data getRoom_data() {
            return room_data;
        }

        public void setRoom_data(Room_data room_data) {
            this.room_data = room_data;
        }

        public void setHat_data(Hat_data hat_data) {
            this.hat_data = hat_data;
        }

        public String getQueue_count() {
            return queue_count;
        }

        public void setQueue_count(String queue_count) {
            this.queue_count = queue_count;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public UserConfig getUser_config() {
            return user_config;
        }

        public void setUser_config(UserConfig user_config) {
            this.user_config = user_config;
        }

        public AuthorConfig getAuthor_config() {
            return author_config;
        }

        public void setAuthor_config(AuthorConfig author_config) {
            this.author_config = author_config;
        }

        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public int getUser_enter_room_id() {
            return user_enter_room_id;
        }

        public void setUser_enter_room_id(int user_enter_room_id) {
            this.user_enter_room_id = user_enter_room_id;
        }

        public int getHeartbeat() {
            return heartbeat;
        }

        public void setHeartbeat(int heartbeat) {
            this.heartbeat = heartbeat;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public AnchorInfo getAnchorInfo() {
            return anchorInfo;
        }

        public Gift getGift() {
            return gift;
        }

        public void setGift(Gift gift) {
            this.gift = gift;
        }

        public String getCallsec() {
            return callsec;
        }

        public void setCallsec(String callsec) {
            this.callsec = callsec;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setAnchorInfo(AnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
        }

        /**
         * Second name for room_id: getRoomId and getRoom_id return the same field, and setRoomId
         * and setRoom_id overwrite each other, so after setRoom_id("5") then setRoomId("8") both
         * getters return "8".
         */
        public String getRoomId() {
            return room_id;
        }

        public void setRoomId(String roomId) {
            this.room_id = roomId;
        }

        public int getCamera_id() {
            return camera_id;
        }

        public void setCamera_id(int camera_id) {
            this.camera_id = camera_id;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Reads seat, not seat_num; the two ints are stored separately.
         */
        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public String getIs_screen() {
            return is_screen;
        }

        public void setIs_screen(String is_screen) {
            this.is_screen = is_screen;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * An int here while Gift.num is a String, so the same idea of a count has two types across
         * the payload.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        /**
         * Payload-level type, held apart from the envelope's own type field; setting one does not
         * change the other.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Static nested and Serializable with no declared serialVersionUID, so the JVM derives one
         * from the class shape; adding, removing or retyping a field changes it and makes bytes
         * written before the change fail to deserialize.
         */
        public static class UserInfo implements Serializable {
            public int user_id;
            public String user_nickname;
            public String user_avatar;
            public String callsec;

            /**
             * total_coin and gift_coin are floats, while AnchorInfo.coin and the other coin fields
             * in this file are ints.
             */
            public float total_coin;
            public float gift_coin;

            public int follower_status;

            public float getGift_coin() {
                return gift_coin;
            }

            /**
             * Takes an int that Java widens to the float field, so setGift_coin(5) stores 5.0f; a
             * fractional amount can only be set through the public field, and ints past 16777216
             * lose precision, e.g. 16777217 is stored as 16777216.0f.
             */
            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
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

            public String getCallsec() {
                return callsec;
            }

            public void setCallsec(String callsec) {
                this.callsec = callsec;
            }

            public float getTotal_coin() {
                return total_coin;
            }

            public void setTotal_coin(float total_coin) {
                this.total_coin = total_coin;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }
        }

        /**
         * Mixes types: coin and level are ints while total_live_dot and gift_dot are floats, so
         * sums across them promote to float.
         */
        public static class AnchorInfo implements Serializable {
            public int user_id;
            public String user_nickname;
            public String user_avatar;
            public int level;
            public int coin;
            public float total_live_dot;

            public float gift_dot;
            public int follower_status;

            public float getGift_dot() {
                return gift_dot;
            }

            public void setGift_dot(float gift_dot) {
                this.gift_dot = gift_dot;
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

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public float getTotal_live_dot() {
                return total_live_dot;
            }

            public void setTotal_live_dot(float total_live_dot) {
                this.total_live_dot = total_live_dot;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }
        }

        /**
         * Every field is a String, including num, so a count read from a gift must be parsed
         * before use.
         */
        public static class Gift implements Serializable {
            public String name;
            public String logo;
            public String svga;
            public String num;
            public String room_scroll_flg;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSvga() {
                return svga;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRoom_scroll_flg() {
                return room_scroll_flg;
            }

            public void setRoom_scroll_flg(String room_scroll_flg) {
                this.room_scroll_flg = room_scroll_flg;
            }
        }

        /**
         * A non-static inner class, so constructing one with new requires an enclosing DataBean.
         * It pairs one First_user_account with one Second_user_account; either may be null if not
         * assigned.
         */
        public class CpHandinhand implements Serializable {

            public First_user_account first_user_account;
            public Second_user_account second_user_account;
            public String hearbeat_level;//心动值

            public void setFirst_user_account(First_user_account first_user_account) {
                this.first_user_account = first_user_account;
            }

            public First_user_account getFirst_user_account() {
                return first_user_account;
            }

            public void setSecond_user_account(Second_user_account second_user_account) {
                this.second_user_account = second_user_account;
            }

            public Second_user_account getSecond_user_account() {
                return second_user_account;
            }

            public void setHearbeat_level(String hearbeat_level) {
                this.hearbeat_level = hearbeat_level;
            }

            public String getHearbeat_level() {
                return hearbeat_level;
            }
        }

        /**
         * Same fields as Second_user_account, but a distinct type, so code cannot pass one where
         * the other is expected without copying each field.
         */
        public class First_user_account {

            public int user_id;
            public int user_number;
            public String user_nickname;
            public String user_avatar;
            public String user_gender;
            public int level;//等级
            public int coin;
            public int seat_num;
            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
            public int getUser_id() {
                return user_id;
            }
            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
            public int getUser_number() {
                return user_number;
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
            public void setCoin(int coin) {
                this.coin = coin;
            }
            public int getCoin() {
                return coin;
            }
            public void setSeat_num(int seat_num) {
                this.seat_num = seat_num;
            }
            public int getSeat_num() { return seat_num; }
        }

        /**
         * Also an inner class; seat_num is an int here, while FromAccountBean keeps seat_num as a
         * String.
         */
        public class Second_user_account {
            public int user_id;
            public int user_number;
            public String user_nickname;
            public String user_avatar;
            public String user_gender;
            public int level;//等级
            public int coin;
            public int seat_num;


            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
            public int getUser_id() {
                return user_id;
            }

            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
            public int getUser_number() {
                return user_number;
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

            public void setCoin(int coin) {
                this.coin = coin;
            }
            public int getCoin() {
                return coin;
            }
            public void setSeat_num(int seat_num) {
                this.seat_num = seat_num;
            }
            public int getSeat_num() { return seat_num; }
        }

        public class CpResultBean implements Serializable {

        }

        /**
         * Two int values that read 0 when never assigned.
         */
        public static class UserConfig implements Serializable {

            public int coin;
            public int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }
        }

        /**
         * is_show_coin is an int rather than a boolean, so callers decide which values count as
         * showing; this class treats every value alike.
         */
        public static class AuthorConfig implements Serializable {

            public int anchor_coin;
            public int is_show_coin;

            public int getAnchor_coin() {
                return anchor_coin;
            }

            public void setAnchor_coin(int anchor_coin) {
                this.anchor_coin = anchor_coin;
            }

            public int getIs_show_coin() {
                return is_show_coin;
            }

            public void setIs_show_coin(int is_show_coin) {
                this.is_show_coin = is_show_coin;
            }
        }

        /**
         * Carries only an int coin, which reads 0 when never set.
         */
        public static class DetailBean implements Serializable{

            public int coin;

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }
        }

        /**
         * An inner class, so building one needs a DataBean instance. due_time and get_time are
         * longs that this class stores as given without converting or comparing them.
         */
        public class HeadwearBean implements Serializable {
            public long due_time;
            public long get_time;
            public int headwear_id;
            public String image;
            public int is_dress_up;
            public String svga;
            public String title;

            public String getSvga() {
                return svga;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

            public void setHeadwear_id(int headwear_id) {
                this.headwear_id = headwear_id;
            }

            public int getHeadwear_id() {
                return headwear_id;
            }

            public void setIs_dress_up(int is_dress_up) {
                this.is_dress_up = is_dress_up;
            }

            public int getIs_dress_up() {
                return is_dress_up;
            }

            public void setDue_time(long due_time) {
                this.due_time = due_time;
            }

            public long getDue_time() {
                return due_time;
            }

            public void setGet_time(long get_time) {
                this.get_time = get_time;
            }

            public long getGet_time() {
                return get_time;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * due_time as a long and dueday as a String sit side by side; neither is computed from the
         * other, so updating one leaves the other stale.
         */
        public static class CarBean implements Serializable {
            public long due_time;
            public String dueday;
            public String image;
            public String name;
            public String svga;

            public long getDue_time() {
                return due_time;
            }

            public void setDue_time(long due_time) {
                this.due_time = due_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSvga() {
                return svga;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

            public String getDueday() {
                return dueday;
            }

            public void setDueday(String dueday) {
                this.dueday = dueday;
            }
        }

        /**
         * Unlike DataBean, user_id, level and seat_num are Strings here, while self_seat_num,
         * select_seat_num, user_enter_room_id and gift_num are ints.
         */
        public static class FromAccountBean implements Serializable{

            public String user_avatar;
            public String user_nickname;
            public String user_id;
            public String identity;
            public String level;
            public String seat_num;
            /**
             * Typed with a class nested in EnterRoomResponse; its accessors are named getHatBean
             * and setHatBean, not after the field.
             */
            public EnterRoomResponse.Hat hat;
            public int self_seat_num;
            public int select_seat_num;
            public String user_rich_level;
            public int user_enter_room_id;
            public String room_id;
            public int gift_num;

            /**
             * Null until assigned; callers iterating it must check for null first.
             */
            public List<UserLabelBean> user_label;

            /**
             * HeadwearBean is an inner class of DataBean while this class is static, so an
             * instance stored here must have been built against some DataBean.
             */
            public HeadwearBean headwear;

            /**
             * Reached through getCarBean and setCarBean; the accessor names differ from the field
             * name car.
             */
            public CarBean car;


            public HeadwearBean getHeadwear() {
                return headwear;
            }

            public void setHeadwear(HeadwearBean headwear) {
                this.headwear = headwear;
            }

            public CarBean getCarBean() {
                return car;
            }

            public void setCarBean(CarBean carBean) {
                this.car = carBean;
            }

            /**
             * Quotes String fields and prints ints bare, and string concatenation prints null
             * fields as null; headwear and car are left out. For user_id "7" and gift_num 3 the
             * text contains user_id='7' and ends with gift_num=3}.
             */
            @Override
            public String toString() {
                return "FromAccountBean{" +
                        "user_avatar='" + user_avatar + '\'' +
                        ", user_nickname='" + user_nickname + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", identity='" + identity + '\'' +
                        ", level='" + level + '\'' +
                        ", seat_num='" + seat_num + '\'' +
                        ", hat=" + hat +
                        ", user_label=" + user_label +
                        ", self_seat_num=" + self_seat_num +
                        ", select_seat_num=" + select_seat_num +
                        ", user_rich_level='" + user_rich_level + '\'' +
                        ", user_enter_room_id=" + user_enter_room_id +
                        ", room_id='" + room_id + '\'' +
                        ", gift_num=" + gift_num +
                        '}';
            }

            public List<UserLabelBean> getUser_label() {
                return user_label;
            }

            public void setUser_label(List<UserLabelBean> user_label) {
                this.user_label = user_label;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public EnterRoomResponse.Hat getHatBean() {
                return hat;
            }

            public void setHatBean(EnterRoomResponse.Hat hat) {
                this.hat = hat;
            }

            public int getSelf_seat_num() {
                return self_seat_num;
            }

            public void setSelf_seat_num(int self_seat_num) {
                this.self_seat_num = self_seat_num;
            }

            public int getSelect_seat_num() {
                return select_seat_num;
            }

            public void setSelect_seat_num(int select_seat_num) {
                this.select_seat_num = select_seat_num;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            /**
             * Alias of the seat_num accessors: getSeat_sum returns seat_num and setSeat_sum
             * overwrites it, so setSeat_sum("4") makes getSeat_num() return "4".
             */
            public String getSeat_sum() {
                return seat_num;
            }

            public void setSeat_sum(String seat_sum) {
                this.seat_num = seat_sum;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Three label strings; the enclosing class's toString prints the list through each
             * element's own toString, which this class does not override.
             */
            public static class UserLabelBean implements Serializable {

                public String sign;
                public String sign_text;
                public String sign_image;

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public String getSign_text() {
                    return sign_text;
                }

                public void setSign_text(String sign_text) {
                    this.sign_text = sign_text;
                }

                public String getSign_image() {
                    return sign_image;
                }

                public void setSign_image(String sign_image) {
                    this.sign_image = sign_image;
                }
            }


        }

        /**
         * Inner class whose seat numbers are ints while select_user_id is a String, so matching it
         * against user_id needs a conversion.
         */
        public class Be_select_account{

            public int user_id;
            public int user_number;
            public String user_nickname;
            public String user_avatar;
            public String user_gender;
            public int level;//等级
            public int coin;
            public int self_seat_num;
            public String select_user_id;
            public int select_seat_num;
            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
            public int getUser_id() {
                return user_id;
            }
            public void setUser_number(int user_number) {
                this.user_number = user_number;
            }
            public int getUser_number() {
                return user_number;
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
            public void setCoin(int coin) {
                this.coin = coin;
            }
            public int getCoin() {
                return coin;
            }
            public void setSelf_seat_num(int self_seat_num) {
                this.self_seat_num = self_seat_num;
            }
            public int getSelf_seat_num() {
                return self_seat_num;
            }
            public void setSelect_user_id(String select_user_id) {
                this.select_user_id = select_user_id;
            }
            public String getSelect_user_id() {
                return select_user_id;
            }
            public void setSelect_seat_num(int select_seat_num) {
                this.select_seat_num = select_seat_num;
            }
            public int getSelect_seat_num() {
                return select_seat_num;
            }

        }

        /**
         * Two parallel groups of four fields, male and female, each set and read on its own;
         * filling one group leaves the other at 0 or null.
         */
        public class Hat_data {
             public int maleHatUserId;
             public int maleHatSeatNum;
             public String maleHatSvga;
             public int maleHatLevel;
             public int femaleHatUserId;
             public int femaleHatSeatNum;
             public String femaleHatSvga;
             public int femaleHatLevel;

             public String getFemaleHatSvga() {
                 return femaleHatSvga;
             }

             public void setFemaleHatSvga(String femaleHatSvga) {
                 this.femaleHatSvga = femaleHatSvga;
             }

             public String getMaleHatSvga() {
                 return maleHatSvga;
             }

             public void setMaleHatSvga(String maleHatSvga) {
                 this.maleHatSvga = maleHatSvga;
             }
             public void setFemaleHatLevel(int femaleHatLevel) {
                 this.femaleHatLevel = femaleHatLevel;
             }
             public int getFemaleHatLevel() {
                 return femaleHatLevel;
             }

            public void setFemaleHatSeatNum(int femaleHatSeatNum) {
                this.femaleHatSeatNum = femaleHatSeatNum;
            }
            public int getFemaleHatSeatNum() {
                return femaleHatSeatNum;
            }

            public void setFemaleHatUserId(int femaleHatUserId) {
                this.femaleHatUserId = femaleHatUserId;
            }
            public int getFemaleHatUserId() {
                return femaleHatUserId;
            }

            public void setMaleHatLevel(int maleHatLevel) {
                this.maleHatLevel = maleHatLevel;
            }
            public int getMaleHatLevel() {
                return maleHatLevel;
            }

            public void setMaleHatSeatNum(int maleHatSeatNum) {
                this.maleHatSeatNum = maleHatSeatNum;
            }
            public int getMaleHatSeatNum() {
                return maleHatSeatNum;
            }

            public void setMaleHatUserId(int maleHatUserId) {
                this.maleHatUserId = maleHatUserId;
            }

            public int getMaleHatUserId() {
                return maleHatUserId;
            }

        }

        /**
         * Inner class holding the same room settings as the flat DataBean fields, but with
         * is_open_sweet and room_id as ints.
         */
        public class Room_data{
            public String room_cover;
            public int is_open_sweet;
            public String room_auth_flg;
            public String room_name;
            public String room_auth_key;
            public String room_background;
            /**
             * An int here, while DataBean.room_id and the envelope's room_id are Strings, so
             * comparing them needs a conversion such as String.valueOf.
             */
            public int room_id;
            public String room_welcome_word;
            public void setRoom_welcome_word(String room_welcome_word) {
                this.room_welcome_word = room_welcome_word;
            }
            public String getRoom_welcome_word() {
                return room_welcome_word;
            }
            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }
            public String getRoom_cover() {
                return room_cover;
            }
            public void setIs_open_sweet(int is_open_sweet) {
                this.is_open_sweet = is_open_sweet;
            }
            public int getIs_open_sweet() {
                return is_open_sweet;
            }
            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }
            public String getRoom_auth_flg() {
                return room_auth_flg;
            }
            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }
            public String getRoom_name() {
                return room_name;
            }
            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }
            public int getRoom_id() {
                return room_id;
            }
            public void setRoom_auth_key(String room_auth_key) {
                this.room_auth_key = room_auth_key;
            }
            public String getRoom_auth_key() {
                return room_auth_key;
            }
            public void setRoom_background(String room_background) {
                this.room_background = room_background;
            }
            public String getRoom_background() {
                return room_background;
            }
        }

    }





}
