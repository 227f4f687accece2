package com.live.jk.widget.entity;

import java.util.List;

/**
 * A user's status push: the room the user is in ("0" when in none) and the first-charge combos.
 */
public class ComboBean {

    public String user_enter_room_id;
    public List<ComboListBean> combo;

    public String getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public List<ComboListBean> getCombo() {
        return combo;
    }

    /**
     * One first-charge combo: what must be paid and the gifts it brings.
     */
    public static class ComboListBean {

        public String fee;
        public List<GiftsBean> gifts;

        public String getFee() {
            return fee;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        /**
         * One gift of the combo.
         */
        public static class GiftsBean {
        }
    }
}
