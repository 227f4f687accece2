/*
 * Carries a user's profile in three nested parts. camera holds a single anchor_coin count, and
 * detail holds identity, level, gender, status and counter fields. below_detail holds affinity
 * entries, labels, a voice signature, a gift wall and an entered room. Most accessors pass values
 * through unchanged, but several DetailBean getters reshape them: getUser_number and getLevel add
 * a display prefix, and getUser_status, getUser_gender and getStatus turn the raw int or String
 * into enum values through EUserStatus, EUserSexType and EAttentionStatus. Those getters therefore
 * return a different type or text than their setters accept.
 */
package com.live.jk.net.response;

import com.live.jk.manager.user.EAttentionStatus;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.manager.user.EUserStatus;

import java.io.Serializable;
import java.util.List;

public class PersonalResponse {
    /**
     * Each of the three parts stays null until it is set, so callers check it before reaching into
     * it.
     */
    public CameraBean camera;
    public DetailBean detail;
    public BelowDetailBean below_detail;

    public CameraBean getCamera() {
        return camera;
    }

    public void setCamera(CameraBean camera) {
        this.camera = camera;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public BelowDetailBean getBelow_detail() {
        return below_detail;
    }

    public void setBelow_detail(BelowDetailBean below_detail) {
        this.below_detail = below_detail;
    }

    /**
     * CameraBean wraps one int, anchor_coin, which reads 0 when never set.
     */
    public static class CameraBean {
        public int anchor_coin;

        public int getAnchor_coin() {
            return anchor_coin;
        }

        public void setAnchor_coin(int anchor_coin) {
            this.anchor_coin = anchor_coin;
        }
    }

    /**
     * DetailBean stores values exactly as given. The shaping happens on read in several getters
     * below, so a stored field and what its getter returns can differ.
     */
    public static class DetailBean {
        public String user_number;
        public String user_nickname;
        public String user_avatar;
        /**
         * user_status and status are stored as int, and user_gender as a String. Their getters map
         * them to enums, while the setters take the raw form.
         */
        public int user_status;
        public String user_intro;
        public String level;
        public String user_gender;
        public String consume;
        public String user_enter_room_id;
        /**
         * anchor_label here is a single String, while BelowDetailBean holds a List<String> under
         * the same name.
         */
        public String anchor_label;
        public String user_birth;
        public String user_constellation;
        public String user_city;
        public String fans;
        public String attention;
        public int status;
        /**
         * is_self is returned as the raw int; no conversion to boolean happens here.
         */
        public int is_self;
        public String anchor_certification_flg;
        /**
         * getImages returns this same array rather than a copy, so changes a caller makes to its
         * elements show in this object.
         */
        public String[] images;

        public String getAnchor_certification_flg() {
            return anchor_certification_flg;
        }

        public void setAnchor_certification_flg(String anchor_certification_flg) {
            this.anchor_certification_flg = anchor_certification_flg;
        }

        /**
         * Builds the display form on each call: a stored "123" reads back as "ID：123", and a null
         * user_number reads back as "ID：null" through string concatenation. The bare value is
         * reachable only through the public field.
         */
        public String getUser_number() {
            return "ID："+user_number;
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

        /**
         * Converts the stored int through EUserStatus.getUserStatus on every call, so the result
         * depends on that lookup; setUser_status still takes the int.
         */
        public EUserStatus getUser_status() {
            return EUserStatus.getUserStatus(user_status);
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        /**
         * Adds a prefix to the stored level: "5" reads back as "Lv.5", and an unset level reads
         * back as "Lv.null".
         */
        public String getLevel() {
            return "Lv."+level;
        }

        /**
         * Returns the stored level without the prefix, still as a String, so callers parse it if
         * they need a number.
         */
        public String getIntLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Maps the stored gender String through EUserSexType.getUserSex on every call; the setter
         * takes the raw String.
         */
        public EUserSexType getUser_gender() {
            return EUserSexType.getUserSex(user_gender);
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getUser_enter_room_id() {
            return user_enter_room_id;
        }

        public void setUser_enter_room_id(String user_enter_room_id) {
            this.user_enter_room_id = user_enter_room_id;
        }

        public String getAnchor_label() {
            return anchor_label;
        }

        public void setAnchor_label(String anchor_label) {
            this.anchor_label = anchor_label;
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

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        /**
         * Maps the int status through EAttentionStatus.getAttentionStatus on every call; it is
         * separate from the attention String above.
         */
        public EAttentionStatus getStatus() {
            return EAttentionStatus.getAttentionStatus(status);
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }
    }

    /**
     * The lists and nested objects in BelowDetailBean stay null until set, so callers check for
     * null before iterating or reading into them.
     */
    public static  class BelowDetailBean {
        public List<Affinity> affinity;
        public List<String> anchor_label;
        public Voice_sign voice_sign;
        public GiftWall gift_wall;
        public EnterRoom enter_room;

        public Voice_sign getVoice_sign() {
            return voice_sign;
        }

        public void setVoice_sign(Voice_sign voice_sign) {
            this.voice_sign = voice_sign;
        }

        public EnterRoom getEnter_room() {
            return enter_room;
        }

        public void setEnter_room(EnterRoom enter_room) {
            this.enter_room = enter_room;
        }

        public List<Affinity> getAffinity() {
            return affinity;
        }

        public void setAffinity(List<Affinity> affinity) {
            this.affinity = affinity;
        }

        public List<String> getAnchor_label() {
            return anchor_label;
        }

        public void setAnchor_label(List<String> anchor_label) {
            this.anchor_label = anchor_label;
        }


        public GiftWall getGift_wall() {
            return gift_wall;
        }

        public void setGift_wall(GiftWall gift_wall) {
            this.gift_wall = gift_wall;
        }


        /**
         * GiftWall pairs total_number with list, and nothing here ties the two together. A total
         * of 20 can sit beside a list of 8 entries, so total_number need not equal list.size().
         */
        public static class GiftWall {
            public int total_number;
            public List<Gift> list;

            public int getTotal_number() {
                return total_number;
            }

            public void setTotal_number(int total_number) {
                this.total_number = total_number;
            }

            public List<Gift> getList() {
                return list;
            }

            public void setList(List<Gift> list) {
                this.list = list;
            }

            /**
             * Gift implements Serializable, so single Gift objects can be written with Java
             * serialization; the enclosing GiftWall does not implement it.
             */
            public static class Gift implements Serializable{
                public String gift_logo;
                public String gift_name;
                public int gift_number;

                public String getGift_name() {
                    return gift_name;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public String getGift_logo() {
                    return gift_logo;
                }

                public void setGift_logo(String gift_logo) {
                    this.gift_logo = gift_logo;
                }

                public int getGift_number() {
                    return gift_number;
                }

                public void setGift_number(int gift_number) {
                    this.gift_number = gift_number;
                }
            }
        }

        /**
         * Voice_sign is an inner, non-static class, so each instance holds a reference to an
         * enclosing BelowDetailBean. Outside code must create it through an existing instance, as
         * in below.new Voice_sign(). Voice_SmallSign relates to Voice_sign in the same way.
         */
        public class Voice_sign implements Serializable{
            public Voice_SmallSign voice_sign;

            public void setVoice_sign(Voice_SmallSign voice_sign) {
                this.voice_sign = voice_sign;
            }

            /**
             * The getter name differs from the setter's: setVoice_sign writes the voice_sign field
             * and getVoice_SmallSign reads it.
             */
            public Voice_SmallSign getVoice_SmallSign() {
                return voice_sign;
            }

            public class Voice_SmallSign implements Serializable{
                /**
                 * A Voice_SmallSign can hold another Voice_SmallSign in its own voice_sign field,
                 * so entries can nest; getVoice_sign returns null when no nested entry was set.
                 */
                public Voice_SmallSign voice_sign;
                public void setVoice_sign(Voice_SmallSign voice_sign) {
                    this.voice_sign = voice_sign;
                }

                public Voice_SmallSign getVoice_sign() {
                    return voice_sign;
                }
                public String url;

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * duration reads 0 when unset, so an unset duration cannot be told apart from an
                 * explicit 0.
                 */
                public int duration;

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public int getDuration() {
                    return duration;
                }

                public String title;

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTitle() {
                    return title;
                }

                public String content;

                public void setContent(String content) {
                    this.content = content;
                }

                public String getContent() {
                    return content;
                }

                public String sign;

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public String getSign() {
                    return sign;
                }


            }

            /**
             * is_published_voice_sign is a raw int flag returned unchanged; its default of 0 also
             * stands for unset.
             */
            public int is_published_voice_sign;
            public void setIs_published_voice_sign(int is_published_voice_sign) {
                this.is_published_voice_sign = is_published_voice_sign;
            }

            public int getIs_published_voice_sign() {
                return is_published_voice_sign;
            }

        }

        /**
         * EnterRoom is static, so unlike Voice_sign it needs no enclosing instance.
         */
        public static class EnterRoom{
            public String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String room_name;

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String room_cover;

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String room_notice_title;

            public String getRoom_notice_title() {
                return room_notice_title;
            }

            public void setRoom_notice_title(String room_notice_title) {
                this.room_notice_title = room_notice_title;
            }

            public String room_user_id;

            public String getRoom_user_id() {
                return room_user_id;
            }

            public void setRoom_user_id(String room_user_id) {
                this.room_user_id = room_user_id;
            }

            /**
             * Lists all five fields in one string and wraps each value in single quotes. A null
             * field prints as null inside the quotes, e.g. EnterRoom{id='7', room_name='null',
             * ...}.
             */
            @Override
            public String toString() {
                return "EnterRoom{" +
                        "id='" + id + '\'' +
                        ", room_name='" + room_name + '\'' +
                        ", room_cover='" + room_cover + '\'' +
                        ", room_notice_title='" + room_notice_title + '\'' +
                        ", room_user_id='" + room_user_id + '\'' +
                        '}';
            }
        }

        /**
         * Affinity holds value as text, so any numeric use of it needs parsing by the caller.
         */
        public static class Affinity {
            public String value;
            public String user_nickname;
            public String user_avatar;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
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
        }
    }
}
