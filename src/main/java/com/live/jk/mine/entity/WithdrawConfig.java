package com.live.jk.mine.entity;

/**
 * The withdraw rules: diamonds per yuan (money_scale_dot, per 100), the minimum amount, and the fee
 * rate with its minimum and maximum.
 */
public class WithdrawConfig {

    public String money_scale_dot;
    public String min_dot;
    public String fee;
    public String min_fee;
    public String max_fee;

    public String getMoney_scale_dot() {
        return money_scale_dot;
    }

    public String getMin_dot() {
        return min_dot;
    }

    public String getFee() {
        return fee;
    }

    public String getMin_fee() {
        return min_fee;
    }

    public String getMax_fee() {
        return max_fee;
    }
}
