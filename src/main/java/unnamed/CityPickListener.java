package unnamed;

import android.view.View;

import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

import java.util.ArrayList;

/**
 * City picked in the broadcaster certification form: options1 picks the province, options2 the
 * city within it. The form keeps both names for the application and shows the city.
 */
public class CityPickListener implements OnPositionChangedListener {

    public final BroadcasterCertificationActivity activity;

    public CityPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int options1, int options2, int options3, View view) {
        Province province = (Province) BroadcasterCertificationActivity.getProvinces(activity).get(options1);
        City city = (City) ((ArrayList) BroadcasterCertificationActivity.getCities(activity).get(options1)).get(options2);
        BroadcasterCertificationActivity.setProvince(activity, province.getProvinceName());
        BroadcasterCertificationActivity.setCity(activity, city.getCityName());
        activity.tvCity.setText(city.getCityName());
    }
}
