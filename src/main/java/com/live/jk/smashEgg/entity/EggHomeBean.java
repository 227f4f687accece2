/*
 * Data holders for the egg-smashing home screen: an EggHomeBean groups a UserBean, an EggBean and
 * an EggRiskBean. Each is reachable both as a public field and through a getter and setter.
 * SmashEggActivity.updateEggHome reads user.egg_num as the hammer count and parses egg.coin with
 * Integer.parseInt as the per-hammer price, so coin must hold integer text there. EggRiskBean and
 * EggBean carry fields with the same names, but EggRiskBean keeps five of them as String where
 * EggBean keeps them as int.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;

public class EggHomeBean implements Serializable {

    /**
     * Must be non-null when the bean reaches updateEggHome, which calls getUser().getEgg_config()
     * and getUser().getEgg_num() directly.
     */
    public UserBean user;
    /**
     * Must be non-null, with a coin that parses as an int, when the bean reaches updateEggHome.
     */
    public EggBean egg;

    /**
     * Matches getEgg_risk and setEgg_risk below; the toString at the end of the class does not
     * print it.
     */
    public EggRiskBean egg_risk;

    public EggHomeBean() {
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public EggBean getEgg() {
        return egg;
    }

    public void setEgg(EggBean egg) {
        this.egg = egg;
    }

    public EggRiskBean getEgg_risk() {
        return egg_risk;
    }

    public void setEgg_risk(EggRiskBean egg_risk) {
        this.egg_risk = egg_risk;
    }

    /**
     * Declared without static, so each EggRiskBean holds a reference to an enclosing EggHomeBean
     * and can only be created through one, as outer.new EggRiskBean().
     */
    public class EggRiskBean implements Serializable {

        public String coin;
        /**
         * fault_day, hundred_max, new_user_hammer, on_max and ten_max are Strings here but ints in
         * EggBean, so code moving values between the two types has to convert them.
         */
        public String fault_day;
        public String hundred_max;
        public String new_user_hammer;
        public String on_max;
        public int open;
        public String ten_max;
        public int user_level;
        public String rule_url;
        public String props_city_url;

        /**
         * Leaves out rule_url and props_city_url, and wraps the int fields open and user_level in
         * quotes like the strings, e.g. open='1'.
         */
        @Override
        public String toString() {
            return "EggRiskBean{" +
                    "coin='" + coin + '\'' +
                    ", fault_day='" + fault_day + '\'' +
                    ", hundred_max='" + hundred_max + '\'' +
                    ", new_user_hammer='" + new_user_hammer + '\'' +
                    ", on_max='" + on_max + '\'' +
                    ", open='" + open + '\'' +
                    ", ten_max='" + ten_max + '\'' +
                    ", user_level='" + user_level + '\'' +
                    '}';
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCoin() {
            return coin;
        }

        public void setFault_day(String fault_day) {
            this.fault_day = fault_day;
        }

        public String getFault_day() {
            return fault_day;
        }

        public void setHundred_max(String hundred_max) {
            this.hundred_max = hundred_max;
        }

        public String getHundred_max() {
            return hundred_max;
        }

        public void setNew_user_hammer(String new_user_hammer) {
            this.new_user_hammer = new_user_hammer;
        }

        public String getNew_user_hammer() {
            return new_user_hammer;
        }

        public void setOn_max(String on_max) {
            this.on_max = on_max;
        }

        public String getOn_max() {
            return on_max;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public int getOpen() {
            return open;
        }

        public void setTen_max(String ten_max) {
            this.ten_max = ten_max;
        }

        public String getTen_max() {
            return ten_max;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getProps_city_url() {
            return props_city_url;
        }

        public void setProps_city_url(String props_city_url) {
            this.props_city_url = props_city_url;
        }
    }

    /**
     * Static nested class, so unlike EggRiskBean it needs no enclosing EggHomeBean instance.
     */
    public static class UserBean implements Serializable {

        public int egg_config;
        /**
         * Becomes the activity's hammerCount. That value decides whether the 1, 10 and 100 smash
         * buttons send a request and whether auto smashing keeps rescheduling.
         */
        public int egg_num;
        public int egg_num_risk;

        public int getEgg_config() {
            return egg_config;
        }

        public void setEgg_num_risk(int egg_num_risk) {
            this.egg_num_risk = egg_num_risk;
        }

        public int getEgg_num_risk() {
            return egg_num_risk;
        }

        public void setEgg_config(int egg_config) {
            this.egg_config = egg_config;
        }

        public int getEgg_num() {
            return egg_num;
        }

        public void setEgg_num(int egg_num) {
            this.egg_num = egg_num;
        }

        /**
         * Prints egg_config and egg_num only; egg_num_risk is left out.
         */
        @Override
        public String toString() {
            return "UserBean{" +
                    "egg_config=" + egg_config +
                    ", egg_num=" + egg_num +
                    '}';
        }
    }

    /**
     * Static nested class; coin is the only field of it that the activity reads.
     */
    public static class EggBean implements Serializable{

        /**
         * Parsed with Integer.parseInt in updateEggHome, so text such as 20 works, while null or a
         * decimal such as 20.5 throws NumberFormatException.
         */
        public String coin;
        public String rule_url;
        public String props_city_url;

        public int fault_day;
        public int hundred_max;
        public int new_user_hammer;
        public int on_max;
        public int ten_max;
        public int user_level;
        public int open;

        public int getFault_day() {
            return fault_day;
        }

        public void setFault_day(int fault_day) {
            this.fault_day = fault_day;
        }

        public int getHundred_max() {
            return hundred_max;
        }

        public void setHundred_max(int hundred_max) {
            this.hundred_max = hundred_max;
        }

        public int getNew_user_hammer() {
            return new_user_hammer;
        }

        public void setNew_user_hammer(int new_user_hammer) {
            this.new_user_hammer = new_user_hammer;
        }

        public int getOn_max() {
            return on_max;
        }

        public void setOn_max(int on_max) {
            this.on_max = on_max;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public int getTen_max() {
            return ten_max;
        }

        public void setTen_max(int ten_max) {
            this.ten_max = ten_max;
        }

        public String getProps_city_url() {
            return props_city_url;
        }

        public void setProps_city_url(String props_city_url) {
            this.props_city_url = props_city_url;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        @Override
        public String toString() {
            // Prints only coin; the other nine fields are left out.
            return "EggBean{" +
                    "coin='" + coin + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // user and egg are printed through their own toString methods, or as null when unset;
        // egg_risk is not printed.
        return "EggHomeBean{" +
                "user=" + user +
                ", egg=" + egg +
                '}';
    }
}
