/*
 * Picker entry for a height in centimeters.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Height implements IPickerViewData {
    public String height;
    public String value; //需要显示的文本

    /**
     * For 170, height becomes "170" and value, which the picker shows, becomes "170cm".
     */
    public Height(int height) {
        this.height = height + "";
        value = height + "cm";
    }

    public String getHeight() {
        return height;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {//返回需要显示的文本
        return value;
    }
}
