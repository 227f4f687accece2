package com.live.jk.net.response;

import java.util.List;

/**
 * The interaction emojis a room offers.
 */
public class InteractionResponse {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One interaction emoji: its id, name and picture. check marks the chosen one.
     */
    public static class DataBean {

        public int id;
        public String name;
        public String logo;
        public boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
