/*
 * Plain data holder for a list of rows, each carrying a nickname, a gift count and a gift name,
 * exposed both as public fields and through getter/setter pairs.
 */
package com.live.jk.room.entity;

import java.util.List;

public class RowsBean {

    public List<Rows> rows;

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * Rows is a non-static inner class, so each instance holds a reference to an enclosing
     * RowsBean and can't be created without one.
     */
    public class Rows
    {

        public String user_nickname;
        public int    gift_num;
        public String gift_name;

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
