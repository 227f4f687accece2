/*
 * Turns a picker selection into an area update on the edit profile screen: the first index picks a
 * province and its city list, and the second picks a city in that list.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.views.activity.EditActivity;

import java.util.ArrayList;

public class CityPickerListener implements OnPositionChangedListener {

    public final EditActivity activity;

    public CityPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int options1, int option2, int options3, View view) {
        ((EditProfilePresenter) EditActivity.getPresenterForCity(activity)).updateArea(
                ((Province) EditActivity.getProvinces(activity).get(options1)).getProvinceName(),
                ((City) ((ArrayList) EditActivity.getCities(activity).get(options1)).get(option2)).getCityName());
    }
}
