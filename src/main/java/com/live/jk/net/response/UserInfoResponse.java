/*
 * Holds one user's profile as a plain data object: identity, profile text, certification flags,
 * balance fields, social counts, room ids and account bindings, plus nested objects for camera
 * values, a voice signature, headwear, a car and a list of labels. Every field is public and also
 * has a getter and setter that read or write it directly. getCoin is the one accessor that changes
 * what it returns: it substitutes a placeholder for an empty balance. Nothing here validates,
 * converts or links fields, so callers parse the string-typed amounts and check the nested objects
 * and the label list for null themselves.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Field names keep the snake_case spelling of the incoming keys, and any mapper that binds by
 * field name depends on them, so renaming a field, even only to change its case, leaves it
 * unfilled. A field that is never set keeps the Java default: null for strings, nested objects and
 * the list, and 0 for every int.
 */
public class UserInfoResponse {

    public int user_id;
    public String user_number;
    public String user_nickname;
    public String user_avatar;
    /**
     * Held as a 32-bit int, so it carries at most 2147483647.
     */
    public int create_time;
    public String user_gender;
    public String user_birth;
    public String user_constellation;
    public String user_city;
    public String user_province;
    public String user_intro;
    public String anchor_label;
    /**
     * images is one String, not a list, so a caller that wants several entries has to split it
     * itself.
     */
    public String images;
    public String video;
    public int level;
    public int user_enter_room_id;
    public int user_weight;
    public int user_height;
    /**
     * Both certification flags are strings rather than booleans or ints, so callers compare them
     * as text, and null means the value was never set.
     */
    public String anchor_certification_flg;
    public String user_certification_flg;
    /**
     * coin is a String while total_coin below is an int. Read coin through getCoin to get the
     * placeholder on null or empty, because reading this public field directly skips it.
     */
    public String coin;
    public int total_coin;
    /**
     * The six dot amounts are all kept as text, with live and invite each split into plain, lock
     * and total, and no arithmetic links them. WalletResponse holds live_dot, invite_dot and their
     * lock values as floats instead.
     */
    public String live_dot;
    public String live_lock_dot;
    public String live_total_dot;
    public String invite_dot;
    public String invite_lock_dot;
    public String invite_total_dot;
    public int guild_id;
    public int invite_user_id;
    public int invite_agent_id;
    /**
     * The phone and the three third-party ids are stored exactly as set, with no format or
     * presence check.
     */
    public String user_phone;
    public String user_wx_openid;
    public String user_wx_unid;
    public String user_qq_openid;

    /**
     * Social counts are ints that read 0 when unset, so a zero cannot be told apart from a missing
     * value.
     */
    public int friend;
    public int fans;
    public int attention;
    public int lead_room_id;

    /**
     * Nested objects stay null unless set, so callers that dereference camera, voice_sign,
     * headwear or car need a null check first.
     */
    public CameraBean camera;
    /**
     * voice_sign is a wrapper. The publish flag sits in VoiceSignBeanX and the clip details sit
     * one level deeper in its own voice_sign field, so reading the url takes
     * getVoice_sign().getVoice_sign().getUrl(), with a null check at each step.
     */
    public VoiceSignBeanX voice_sign;
    public String share_url;
    /**
     * Yes/no states are ints rather than booleans, so callers test the number, and an unset value
     * reads as 0.
     */
    public int is_new_user;
    public HeadwearBean headwear;
    public int is_need_bind_phone;
    public CarBean car;
    public int total_unread;
    /**
     * May be null rather than empty when no labels were set. The getter returns this same list
     * object, so changes made through it change this response.
     */
    public List<UserLabelBean> user_label;
    /**
     * One label entry made of three independent strings; each accessor reads or writes its field
     * with no fallback.
     */
    public static class UserLabelBean {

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
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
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

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    public void setUser_constellation(String user_constellation) {
        this.user_constellation = user_constellation;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public String getUser_province() {
        return user_province;
    }

    public void setUser_province(String user_province) {
        this.user_province = user_province;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public String getAnchor_label() {
        return anchor_label;
    }

    public void setAnchor_label(String anchor_label) {
        this.anchor_label = anchor_label;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(int user_weight) {
        this.user_weight = user_weight;
    }

    public int getUser_height() {
        return user_height;
    }

    public void setUser_height(int user_height) {
        this.user_height = user_height;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public void setAnchor_certification_flg(String anchor_certification_flg) {
        this.anchor_certification_flg = anchor_certification_flg;
    }

    public int getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public void setUser_enter_room_id(int user_enter_room_id) {
        this.user_enter_room_id = user_enter_room_id;
    }

    public String getUser_certification_flg() {
        return user_certification_flg;
    }

    public void setUser_certification_flg(String user_certification_flg) {
        this.user_certification_flg = user_certification_flg;
    }

    /**
     * Returns coin unless it is null or the empty string, in which case it returns the fixed text
     * "未知" (Chinese for "unknown"), so the result is never null. For example, coin = null gives
     * "未知", coin = "" gives "未知", coin = "0" gives "0" and coin = " " gives " ", because only null
     * and zero length trigger the fallback. A caller that parses the result as a number must
     * handle the placeholder.
     */
    public String getCoin() {
        if (TextUtils.isEmpty(coin)){
            return "未知";
        }
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public String getLive_dot() {
        return live_dot;
    }

    public void setLive_dot(String live_dot) {
        this.live_dot = live_dot;
    }

    public String getLive_lock_dot() {
        return live_lock_dot;
    }

    public void setLive_lock_dot(String live_lock_dot) {
        this.live_lock_dot = live_lock_dot;
    }

    public String getLive_total_dot() {
        return live_total_dot;
    }

    public void setLive_total_dot(String live_total_dot) {
        this.live_total_dot = live_total_dot;
    }

    public String getInvite_dot() {
        return invite_dot;
    }

    public void setInvite_dot(String invite_dot) {
        this.invite_dot = invite_dot;
    }

    public String getInvite_lock_dot() {
        return invite_lock_dot;
    }

    public void setInvite_lock_dot(String invite_lock_dot) {
        this.invite_lock_dot = invite_lock_dot;
    }

    public String getInvite_total_dot() {
        return invite_total_dot;
    }

    public void setInvite_total_dot(String invite_total_dot) {
        this.invite_total_dot = invite_total_dot;
    }

    public int getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(int invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public int getInvite_agent_id() {
        return invite_agent_id;
    }

    public void setInvite_agent_id(int invite_agent_id) {
        this.invite_agent_id = invite_agent_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_wx_openid() {
        return user_wx_openid;
    }

    public void setUser_wx_openid(String user_wx_openid) {
        this.user_wx_openid = user_wx_openid;
    }

    public String getUser_wx_unid() {
        return user_wx_unid;
    }

    public void setUser_wx_unid(String user_wx_unid) {
        this.user_wx_unid = user_wx_unid;
    }

    public String getUser_qq_openid() {
        return user_qq_openid;
    }

    public void setUser_qq_openid(String user_qq_openid) {
        this.user_qq_openid = user_qq_openid;
    }

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public CameraBean getCamera() {
        return camera;
    }

    public void setCamera(CameraBean camera) {
        this.camera = camera;
    }

    public VoiceSignBeanX getVoice_sign() {
        return voice_sign;
    }

    public void setVoice_sign(VoiceSignBeanX voice_sign) {
        this.voice_sign = voice_sign;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getLead_room_id() {
        return lead_room_id;
    }

    public void setLead_room_id(int lead_room_id) {
        this.lead_room_id = lead_room_id;
    }

    public HeadwearBean getHeadwear() {
        return headwear;
    }

    public void setHeadwear(HeadwearBean headwear) {
        this.headwear = headwear;
    }

    public int getIs_need_bind_phone() {
        return is_need_bind_phone;
    }

    public void setIs_need_bind_phone(int is_need_bind_phone) {
        this.is_need_bind_phone = is_need_bind_phone;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public int getTotal_unread() {
        return total_unread;
    }

    public void setTotal_unread(int total_unread) {
        this.total_unread = total_unread;
    }

    public List<UserLabelBean> getUser_label() {
        return user_label;
    }

    public void setUser_label(List<UserLabelBean> user_label) {
        this.user_label = user_label;
    }

    /**
     * Two camera values: an int amount that defaults to 0, and a status kept as a string that
     * callers compare as text.
     */
    public static class CameraBean {

        public int anchor_coin;
        public String status;

        public int getAnchor_coin() {
            return anchor_coin;
        }

        public void setAnchor_coin(int anchor_coin) {
            this.anchor_coin = anchor_coin;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Adds one level between the response and the clip: an int publish flag and the inner
     * VoiceSignBean. Nothing links the two, so the inner bean stays null when unset even if the
     * flag is set.
     */
    public static class VoiceSignBeanX {

        public int is_published_voice_sign;
        public VoiceSignBean voice_sign;

        public int getIs_published_voice_sign() {
            return is_published_voice_sign;
        }

        public void setIs_published_voice_sign(int is_published_voice_sign) {
            this.is_published_voice_sign = is_published_voice_sign;
        }

        public VoiceSignBean getVoice_sign() {
            return voice_sign;
        }

        public void setVoice_sign(VoiceSignBean voice_sign) {
            this.voice_sign = voice_sign;
        }

        /**
         * Clip details: a url, an int duration and three text fields, each returned exactly as
         * stored.
         */
        public static class VoiceSignBean {

            public String url;
            /**
             * The duration is an int taken as supplied; nothing here converts it.
             */
            public int duration;
            public String title;
            public String content;
            public String sign;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }

    /**
     * A headwear item with its ids and times as ints and image, title and svga as strings. Its
     * user_id is separate from the outer user_id, and nothing keeps the two equal.
     */
    public static class HeadwearBean {

        public int headwear_id;
        public String image;
        public String title;
        public String svga;
        public int is_dress_up;
        /**
         * due_time and get_time are plain ints that nothing here compares, so deciding whether the
         * item has expired is left to callers.
         */
        public int due_time;
        public int get_time;
        public int user_id;

        public int getHeadwear_id() {
            return headwear_id;
        }

        public void setHeadwear_id(int headwear_id) {
            this.headwear_id = headwear_id;
        }

        public int getIs_dress_up() {
            return is_dress_up;
        }

        public void setIs_dress_up(int is_dress_up) {
            this.is_dress_up = is_dress_up;
        }

        public int getDue_time() {
            return due_time;
        }

        public void setDue_time(int due_time) {
            this.due_time = due_time;
        }

        public int getGet_time() {
            return get_time;
        }

        public void setGet_time(int get_time) {
            this.get_time = get_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }
    }

    /**
     * A car item whose expiry appears twice, as the int due_time and as the string dueday. Nothing
     * here derives one from the other, so the two can disagree.
     */
    public static class CarBean {

        public int due_time;
        public String name;
        public String image;
        public String svga;
        public String dueday;

        public int getDue_time() {
            return due_time;
        }

        public void setDue_time(int due_time) {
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
}
