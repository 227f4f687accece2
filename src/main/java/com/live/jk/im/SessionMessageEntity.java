/*
 * Plain data holder for a one-to-one message payload. The outer class carries one DataBean, which
 * holds the message type, the sending and receiving accounts and an ExtraBean with gift details.
 * Both nested beans implement Serializable, so an instance can go through Java serialization as
 * long as the FromAccountBean and ObserveBaseMessage parts allow it too.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * A "send_chat" (private message) or "receive_redbag" message between two users. data.type tells
 * a text ("word") from a gift ("gift"), whose details are in extra.
 */
public class SessionMessageEntity extends ObserveBaseMessage {

    /**
     * Null until setData is called, so a reader of a parsed message should check it before
     * reaching into type or the accounts.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public String type;
        /**
         * Sender and recipient reuse ChatTextMessage's account bean, so any change to that class
         * changes what both fields hold here.
         */
        public ChatTextMessage.DataBean.FromAccountBean from_account;
        public ChatTextMessage.DataBean.FromAccountBean to_account;
        public ExtraBean extra;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(ChatTextMessage.DataBean.FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public ChatTextMessage.DataBean.FromAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(ChatTextMessage.DataBean.FromAccountBean to_account) {
            this.to_account = to_account;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        /**
         * The gift of a "gift" message.
         */
        public static class ExtraBean implements Serializable {

            /**
             * An int, so it reads 0 when never set; gift_num below is kept as text and must be
             * parsed before any arithmetic.
             */
            public int gift_id;
            public String gift_name;
            public String gift_logo;
            public String gift_num;

            public int getGift_id() {
                return gift_id;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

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

            public String getGift_num() {
                return gift_num;
            }

            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
            }
        }
    }
}
