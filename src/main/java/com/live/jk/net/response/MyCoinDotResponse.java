/*
 * Carries three balance values, coin, live_dot and invite_dot, each held as a String and passed
 * through its getter and setter unchanged, so any arithmetic needs parsing by the caller.
 */
package com.live.jk.net.response;

public class MyCoinDotResponse {
    public String coin;
    public String live_dot;
    public String invite_dot;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getLive_dot() {
        return live_dot;
    }

    public void setLive_dot(String live_dot) {
        this.live_dot = live_dot;
    }

    public String getInvite_dot() {
        return invite_dot;
    }

    public void setInvite_dot(String invite_dot) {
        this.invite_dot = invite_dot;
    }
}
