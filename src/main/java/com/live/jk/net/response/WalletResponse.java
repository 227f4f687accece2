/*
 * Holds a user's wallet figures and turns two of them into one display string. Coin and the totals
 * are strings, while the live and invite amounts are floats. getDot adds live_dot and invite_dot
 * in BigDecimal and formats the sum to two decimals.
 */
package com.live.jk.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class WalletResponse implements Serializable {

    public String user_id;
    public String coin;
    public float live_dot;
    public float invite_dot;
    public float live_lock_dot;
    public float invite_lock_dot;
    public String invite_total_dot;
    public String total_coin;

    public float getLive_lock_dot() {
        return live_lock_dot;
    }

    public void setLive_lock_dot(float live_lock_dot) {
        this.live_lock_dot = live_lock_dot;
    }

    public float getInvite_lock_dot() {
        return invite_lock_dot;
    }

    public void setInvite_lock_dot(float invite_lock_dot) {
        this.invite_lock_dot = invite_lock_dot;
    }

    public String getInvite_total_dot() {
        return invite_total_dot;
    }

    public void setInvite_total_dot(String invite_total_dot) {
        this.invite_total_dot = invite_total_dot;
    }

    public String getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(String total_coin) {
        this.total_coin = total_coin;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public float getLive_dot() {
        return live_dot;
    }

    public void setLive_dot(float live_dot) {
        this.live_dot = live_dot;
    }

    public float getInvite_dot() {
        return invite_dot;
    }

    public void setInvite_dot(float invite_dot) {
        this.invite_dot = invite_dot;
    }

    /**
     * new BigDecimal(float) widens each float to its exact binary value, so 0.1f enters as
     * 0.100000001490116119384765625. With invite_dot 0.2f and live_dot 0.1f the sum is about
     * 0.3000000045, which the "0.00" pattern prints as "0.30". DecimalFormat rounds HALF_EVEN and
     * uses the default locale's symbols, so some locales print a comma separator. The lock amounts
     * are not included.
     */
    public String getDot(){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(new BigDecimal(invite_dot).add(new BigDecimal(live_dot)));
    }
}
