package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province with its cities, as the area picker shows them.
 */
public class Province implements IPickerViewData {

    public String provinceName;
    public List<City> cities;

    public String getProvinceName() {
        return provinceName;
    }

    public List<City> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return provinceName;
    }
}
