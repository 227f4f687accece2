/*
 * Holds the diamond cost and the daily free-send quota for a message send check, all kept as
 * strings, so the caller must parse them before any arithmetic. Each getter and setter only reads
 * or writes its public field, with no conversion, validation or default, so an unset field stays
 * null.
 */
package com.live.jk.message.entity.contact;

public class SendCheckBean {
    public String coin;// 发送需要消耗的钻石
    public String day_max_num;// 当日免费发送的最大次数
    public String day_max_coin;// 当日免费发送的最大钻石数
    public String day_rest_num;// 当日剩余的免费发送次数
    public String day_rest_coin;// 当日剩余的免费发送钻石数

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDay_max_num() {
        return day_max_num;
    }

    public void setDay_max_num(String day_max_num) {
        this.day_max_num = day_max_num;
    }

    public String getDay_max_coin() {
        return day_max_coin;
    }

    public void setDay_max_coin(String day_max_coin) {
        this.day_max_coin = day_max_coin;
    }

    public String getDay_rest_num() {
        return day_rest_num;
    }

    public void setDay_rest_num(String day_rest_num) {
        this.day_rest_num = day_rest_num;
    }

    public String getDay_rest_coin() {
        return day_rest_coin;
    }

    public void setDay_rest_coin(String day_rest_coin) {
        this.day_rest_coin = day_rest_coin;
    }
}
