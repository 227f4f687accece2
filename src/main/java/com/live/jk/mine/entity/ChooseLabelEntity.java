/*
 * Pairs one label string with a checked flag that starts false and changes through setChecked or
 * direct field access.
 */
package com.live.jk.mine.entity;

public class ChooseLabelEntity {

    public String labelValue;

    public boolean isChecked = false;

    public ChooseLabelEntity(String labelValue) {

        this.labelValue = labelValue;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
