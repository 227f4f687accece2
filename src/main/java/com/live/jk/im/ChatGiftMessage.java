package com.live.jk.im;

/**
 * A "screen" message broadcast to every room: module tells gift, bag, egg, recharge or unread
 * count apart, content is the text for the floating banner. The gift fields are those of
 * SendGiftMessage.
 */
public class ChatGiftMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends SendGiftMessage.DataBean {

        public String module;
        public String content;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
