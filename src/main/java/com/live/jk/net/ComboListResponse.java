package com.live.jk.net;

import java.util.List;

/**
 * The diamond-to-coin exchange options.
 */
public class ComboListResponse {

    public List<Combo> list;

    public List<Combo> getList() {
        return list;
    }

    /**
     * One exchange option: the diamonds it costs and the coins it gives. check marks the chosen
     * one.
     */
    public static class Combo {

        public String id;
        public String dot;
        public String coin;
        public boolean check;

        public String getId() {
            return id;
        }

        public String getDot() {
            return dot;
        }

        public String getCoin() {
            return coin;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
