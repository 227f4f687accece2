package com.live.jk.net.response;

/**
 * One recharge combo: its id, the coins it gives and its price. checked marks the chosen one.
 */
public class PayComboResponse {

    public String id;
    public String coin;
    public String fee;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public String getFee() {
        return fee;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
