/*
 * Holds the payload of a whole-bag gift parsed from an IM message. It is built from
 * SendGiftMessage's nested sender, recipient, gift and room beans, plus a bag_list of its own.
 * Unlike SendGiftMessage, to_account here is one recipient rather than a list. All nested types
 * are Serializable, so the message can pass through Java serialization intact.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * A "screen_bag_all_send" message: one user gave a whole bag to another. bag_list itemises what
 * the bag held, for the record popup.
 */
public class SendBagGiftMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field type here must stay Serializable, or serializing the message throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Both this room_id and room.room_id name a room, and nothing here keeps them equal.
         */
        public String room_id;
        public SendGiftMessage.DataBean.FromAccountBean from_account;
        /**
         * A single bean, so code written for SendGiftMessage's list of recipients cannot be reused
         * unchanged.
         */
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        public SendGiftMessage.DataBean.GiftBean gift;
        public SendGiftMessage.DataBean.RoomBean room;
        /**
         * The bag's worth is the sum over entries of num times coin: entries of 3 at "5.5" and 1
         * at "20" give 16.5 + 20 = 36.5.
         */
        public List<BagListBean> bag_list;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public SendGiftMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(SendGiftMessage.DataBean.FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public SendGiftMessage.DataBean.GiftBean getGift() {
            return gift;
        }

        public void setGift(SendGiftMessage.DataBean.GiftBean gift) {
            this.gift = gift;
        }

        public SendGiftMessage.DataBean.RoomBean getRoom() {
            return room;
        }

        public void setRoom(SendGiftMessage.DataBean.RoomBean room) {
            this.room = room;
        }

        public List<BagListBean> getBag_list() {
            return bag_list;
        }

        public void setBag_list(List<BagListBean> bag_list) {
            this.bag_list = bag_list;
        }

        /**
         * One kind of gift in the bag: num of them, each worth coin (a decimal as text).
         */
        public static class BagListBean implements Serializable {

            public String name;
            public String logo;
            /**
             * Text, so arithmetic needs a decimal parse, which throws on null or non-numeric text.
             */
            public String coin;
            /**
             * An int count, unlike the gift count in SendGiftMessage's GiftBean, which is text.
             */
            public int num;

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

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
