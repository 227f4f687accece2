/*
 * One selectable payment amount: raw price and coin strings plus a checked flag, which the
 * two-argument constructor sets to false.
 */
package com.live.jk.mine.entity;

public class PayAmountBean {

    public String RMB;
    public String moneyValue;
    public boolean isChecked;

    public PayAmountBean(String RMB, String moneyValue) {

        this.RMB = RMB;
        this.moneyValue = moneyValue;
        isChecked = false;
    }

    public PayAmountBean(String RMB, String moneyValue, boolean isChecked) {

        this.RMB = RMB;
        this.moneyValue = moneyValue;
        this.isChecked = isChecked;
    }

    /**
     * The getters add display text to the raw values: RMB "6" reads as "¥6" and moneyValue "60"
     * reads as "60金币", while the fields keep the bare strings.
     */
    public String getRMB() {
        return "¥" + RMB;
    }

    public String getMoneyValue() {
        return moneyValue + "金币";
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
