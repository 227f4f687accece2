/*
 * Carries the fields of one message entry as plain data: text content, an id, two long timestamps,
 * gift text fields, red-packet fields, sender and receiver ids, and a nested Extra with call, gift
 * and red-packet details. Every field is public and has a plain getter and setter that neither
 * convert nor check values. An unset field therefore reads back as null, or as 0 for the numeric
 * fields.
 */
package com.live.jk.net.response;

public class MessageSessionResponse {
    /**
     * type is kept as a String, and nothing here maps it to a fixed set of values, so callers
     * compare the raw text.
     */
    public String type;
    public String content;
    public String id;
    /**
     * create_time and date are separate long values with no link between them in this class;
     * neither setter converts units or rejects zero, and zero is also what an unset field reads.
     */
    public long create_time;
    public long date;
    public String giftDescription;
    public String giftValue;
    /**
     * bag_status and redbag_id also exist inside Extra. The getters on this class read only these
     * top-level copies, so a value present only in extra is reached through getExtra().
     */
    public String bag_status;
    public String redbag_id;
    public String send_user_id;
    public String receive_user_id;
    /**
     * extra stays null until it is set, so callers check it before reading its fields.
     */
    public Extra extra;

    public String getBag_status() {
        return bag_status;
    }

    public void setBag_status(String bag_status) {
        this.bag_status = bag_status;
    }

    public String getRedbag_id() {
        return redbag_id;
    }

    public void setRedbag_id(String redbag_id) {
        this.redbag_id = redbag_id;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }


    /**
     * Extra is static nested, so it can be built on its own without an enclosing
     * MessageSessionResponse. Its number-like fields mix types: callsec is long and update_time
     * and gift_id are int, while gift_coin and gift_num are Strings that callers must parse
     * themselves.
     */
    public static class Extra{
        public String redbag_id;//	红包ID
        public long    callsec;   //	通话时长
        public String bag_status;//	红包领取状态
        public String status;//	状态
        public int update_time;//	信息更新时间
        public String gift_name;//	礼物名称
        public String gift_coin;//	礼物币值
        public String gift_logo;//	礼物图标
        public int gift_id;//	礼物ID
        public String gift_num;//	礼物数量

        public String getRedbag_id() {
            return redbag_id;
        }

        public void setRedbag_id(String redbag_id) {
            this.redbag_id = redbag_id;
        }

        public long getCallsec() {
            return callsec;
        }

        public void setCallsec(long callsec) {
            this.callsec = callsec;
        }

        public String getBag_status() {
            return bag_status;
        }

        public void setBag_status(String bag_status) {
            this.bag_status = bag_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getGiftDescription() {
        return giftDescription;
    }

    public void setGiftDescription(String giftDescription) {
        this.giftDescription = giftDescription;
    }

    public String getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }
}
