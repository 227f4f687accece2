/*
 * Holds the gift list of a smash response: a GiftBean wraps GiftListBean entries, each with a
 * name, a coin value, a count, a logo and an award type. Every field is reachable directly or
 * through its getter and setter. SmashEggActivity receives a GiftBean in onSmashResult,
 * onSmashSuccess and onSmashFailed.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    /**
     * Null until set; toString then prints gift=null.
     */
    public List<GiftListBean> gift;

    public List<GiftListBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftListBean> gift) {
        this.gift = gift;
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "gift=" + gift +
                '}';
    }

    /**
     * Static nested class, so entries can be built without an enclosing GiftBean.
     */
    public static class GiftListBean implements Serializable {

        public String gift_name;
        /**
         * gift_coin is text while gift_num is an int, so a total of coin times count needs the
         * coin parsed first.
         */
        public String gift_coin;
        public int gift_num;
        public String gift_logo;
        public String egg_award_type;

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

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public String getEgg_award_type() {
            return egg_award_type;
        }

        public void setEgg_award_type(String egg_award_type) {
            this.egg_award_type = egg_award_type;
        }

        @Override
        public String toString() {
            return "GiftListBean{" +
                    "gift_name='" + gift_name + '\'' +
                    ", gift_coin='" + gift_coin + '\'' +
                    ", gift_num=" + gift_num +
                    ", gift_logo='" + gift_logo + '\'' +
                    ", egg_award_type='" + egg_award_type + '\'' +
                    '}';
        }
    }
}
