/*
 * Picker entry for a weight in kilograms.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Weight implements IPickerViewData {
    public String weight;
    public String value; //需要显示的文本

    /**
     * For 60, weight becomes "60" and value, which the picker shows, becomes "60kg".
     */
    public Weight(int weight) {
        this.weight = weight + "";
        value = weight + "kg";
    }

    public String getWeight() {
        return weight;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {//返回需要显示的文本
        return value;
    }
}
