/*
 * Picker entry whose displayed text is cityName; the field has no setter and is assigned directly.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class City implements IPickerViewData {
    public String cityName; //需要显示的文本

    public String getCityName() {
        return cityName;
    }

    @Override
    public String getPickerViewText() {//返回需要显示的文本
        return cityName;
    }
}
