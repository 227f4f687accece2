/*
 * Holds the payload of a gift sent in a room, as parsed from an IM message. The inherited type and
 * msg carry the envelope, and data names the sender, one or more recipients, the gift and the
 * room. SendBagGiftMessage and ChatMultiMessage reuse the nested beans, and ChatGiftMessage
 * extends DataBean, so a field change here changes their data too. Every nested class is
 * Serializable, so the whole message can pass through Java serialization, and a new field of a
 * non-Serializable type would make that throw. Each class overrides toString for logging, and some
 * of those overrides print only part of their fields.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * A "send_gift" message: who gave which gift to whom, and the room's new gift total. Ids are
 * numbers here, while ChatTextMessage's accounts carry them as Strings.
 */
public class SendGiftMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both room_id and room.room_id carry a room id, and nothing in this class keeps them
         * equal, so a reader should pick one consistently.
         */
        public String room_id;
        public FromAccountBean from_account;
        /**
         * One entry per recipient; a gift sent to several seats lists them all.
         */
        public List<ToAccountBean> to_account;
        public GiftBean gift;
        public RoomBean room;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public List<ToAccountBean> getTo_account() {
            return to_account;
        }

        public void setTo_account(List<ToAccountBean> to_account) {
            this.to_account = to_account;
        }

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        /**
         * Concatenates each field's own toString, so nested beans print through their overrides
         * and null fields print as "null". A standard List prints its recipients in brackets,
         * separated by commas.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "room_id='" + room_id + '\'' +
                    ", from_account=" + from_account +
                    ", to_account=" + to_account +
                    ", gift=" + gift +
                    ", room=" + room +
                    '}';
        }

        /**
         * The sender.
         */
        public static class FromAccountBean implements Serializable {

            /**
             * Ids are int here, so matching one against a String id needs a conversion such as
             * String.valueOf.
             */
            public int user_id;
            public String user_nickname;
            public String user_avatar;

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

            @Override
            public String toString() {
                // Prints only the id and nickname; the avatar url is left out.
                return "FromAccountBean{user_id=" + user_id + ", user_nickname='" + user_nickname + "'}";
            }
        }

        /**
         * A recipient: its seat ("" or absent when not seated) and its own gift total after this
         * gift.
         */
        public static class ToAccountBean implements Serializable {

            public int user_id;
            public String user_nickname;
            public String user_avatar;
            /**
             * Text, so a seat check must test for null and for the empty string before parsing it
             * as a number.
             */
            public String seat_num;
            /**
             * This recipient's running total after the gift, which is not the count given this
             * time; that count is held in gift.num.
             */
            public int gift_num;
            /**
             * The room the recipient is in, for a one-to-one call started from a room.
             */
            public int user_enter_room_id;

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

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            @Override
            public String toString() {
                // Omits the avatar and user_enter_room_id, so two recipients in different rooms
                // can log identically.
                return "ToAccountBean{user_id=" + user_id + ", user_nickname='" + user_nickname
                        + "', seat_num='" + seat_num + "', gift_num=" + gift_num + '}';
            }
        }

        /**
         * The gift; num is the count as text, svga the animation url (empty when it has none).
         */
        public static class GiftBean implements Serializable {

            public String name;
            public String logo;
            /**
             * A caller choosing between the animation and the static logo must treat both null and
             * empty as no animation.
             */
            public String svga;
            /**
             * The count given, as text; turning it into a number needs Integer.parseInt or
             * similar, which throws NumberFormatException on text such as "" rather than "1".
             */
            public String num;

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

            @Override
            public String toString() {
                // Omits logo and svga, so only the name and count show in logs.
                return "GiftBean{name='" + name + "', num='" + num + "'}";
            }
        }

        /**
         * The room the gift was given in, with its gift total after this gift.
         */
        public static class RoomBean implements Serializable {

            public String room_id;
            /**
             * Kept as the text received; this class does not check it against any set of
             * categories.
             */
            public String room_category;
            /**
             * The room's total after this gift, separate from each ToAccountBean.gift_num, which
             * counts for one recipient only.
             */
            public int gift_num;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }
            @Override
            public String toString() {
                // Unlike the account and gift beans, this prints every field.
                return "RoomBean{room_id='" + room_id + "', room_category='" + room_category
                        + "', gift_num=" + gift_num + '}';
            }
        }
    }
}
