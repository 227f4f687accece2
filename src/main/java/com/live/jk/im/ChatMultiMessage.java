package com.live.jk.im;

import java.io.Serializable;

/**
 * One row of a room's chat list. The rooms build it from the IM messages they receive (chat,
 * gift, join, seat and admin notices, egg draws), and its type picks the row layout in
 * ChatMultiMessageAdapter. Serializable, so a room hands its list on through an Intent.
 */
public class ChatMultiMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public ChatTextMessage.DataBean.FromAccountBean from_account;
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        public SendGiftMessage.DataBean.GiftBean gift;
        /**
         * The room the row came from; egg-draw rows from another room offer a jump there.
         */
        public String room_id;
        public int egg_pond_type;
        /**
         * The row type this data was built for ("system_msg" for admin and leave notices).
         */
        public String type;
        /**
         * The car of a joining user, shown on the welcome row.
         */
        public ChatTextMessage.DataBean.CarBean car;
        /**
         * When a message restored from the room's message log was sent, as text.
         */
        public String sendtime;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(ChatTextMessage.DataBean.FromAccountBean from_account) {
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

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getEgg_pond_type() {
            return egg_pond_type;
        }

        public void setEgg_pond_type(int egg_pond_type) {
            this.egg_pond_type = egg_pond_type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCarBean(ChatTextMessage.DataBean.CarBean carBean) {
            this.car = carBean;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }
    }
}
