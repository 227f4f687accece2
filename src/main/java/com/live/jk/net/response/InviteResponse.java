/*
 * Holds two amounts kept as text plus a list of rule lines. getDot adds the amounts exactly with
 * BigDecimal and formats the total to two decimal places.
 */
package com.live.jk.net.response;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InviteResponse {
    public String live_dot;
    public String invite_dot;
    public String [] rule;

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


    public String getDot(){
         DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
         // Parsing as BigDecimal avoids double rounding error. For example "1.5" plus "2" gives
         // 3.5, which formats as "3.50". A null or non-numeric amount throws before formatting,
         // and the decimal separator follows the default locale.
         return df.format(new BigDecimal(invite_dot).add(new BigDecimal(live_dot)));
    }

    public String[] getRule() {
        return rule;
    }

    public void setRule(String[] rule) {
        this.rule = rule;
    }
}
