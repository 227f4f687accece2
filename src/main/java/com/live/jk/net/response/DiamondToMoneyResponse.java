/*
 * Holds a user's diamond balance in two parts, one from invites and one from live streaming, plus
 * a coin value; getDot sums the two parts for display.
 */
package com.live.jk.net.response;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * DiamondToMoneyResponse
 * 钻石转金币
 */
public class DiamondToMoneyResponse {
    public String coin;// 转成金币
    public double invite_dot;
    public double live_dot;

    public double getInvite_dot() {
        return invite_dot;
    }

    public void setInvite_dot(double invite_dot) {
        this.invite_dot = invite_dot;
    }

    public double getLive_dot() {
        return live_dot;
    }

    public void setLive_dot(double live_dot) {
        this.live_dot = live_dot;
    }

    /**
     * Adds the two doubles as BigDecimal values and formats the sum with two decimals, so 1.5 and
     * 2.25 give "3.75". DecimalFormat rounds half-even by default.
     */
    public String getDot() {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(new BigDecimal(invite_dot).add(new BigDecimal(live_dot)));
    }


    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
