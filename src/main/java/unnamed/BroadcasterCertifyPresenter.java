/*
 * Presenter for the broadcaster certification screen: start() builds picker data and pushes it to
 * the view, and certify2 sends the form fields to the certify API with a CertifyObserver for the
 * result. Provinces and cities come from a bundled JSON asset as two index-aligned lists, and
 * weights and heights are fixed integer ranges.
 */
package unnamed;

import com.google.gson.Gson;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.net.ApiFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BroadcasterCertifyPresenter extends BasePresenter<BroadcasterCertificationActivity> implements IBroadcasterCertifyPresenter {
    public BroadcasterCertifyPresenter(BroadcasterCertificationActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadProvinceCities();
        loadHeightWeight();
    }

    public void loadProvinceCities() {
        String provinceCityStr = AssetFileReader.readText("area");
        //城市数据
        ArrayList<Province> provinces = new ArrayList<>();
        ArrayList<ArrayList<City>> cities = new ArrayList<>();

        try {
            // The asset must be a JSON array of province objects; each element is turned back into
            // a string and mapped to Province by Gson.
            JSONArray data = new JSONArray(provinceCityStr);
            Gson gson = GsonHelper.getGson();

            for (int i = 0; i < data.length(); i++) {
                Province province = gson.fromJson(data.getJSONObject(i).toString(), Province.class);
                provinces.add(province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.show("省市数据解析失败");
        }

        // Fills cities so that cities.get(i) is a copy of provinces.get(i)'s cities, keeping both
        // lists index-aligned.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<City> citiesTemp = new ArrayList<>();
            citiesTemp.addAll(provinces.get(i).getCities());
            cities.add(citiesTemp);
        }
        view.setAddressData(provinces, cities);
    }

    public void loadHeightWeight() {
        ArrayList<Weight> weights = new ArrayList<>();
        // Upper bounds are exclusive: weights 30 to 98 (69 entries), heights 100 to 198 (99
        // entries).
        for (int i = 30; i < 99; i++) {
            weights.add(new Weight(i));
        }
        ArrayList<Height> heights = new ArrayList<>();
        for (int i = 100; i < 199; i++) {
            heights.add(new Height(i));
        }
        view.setWeightHeightData(weights,heights);

    }

    public void certify2(String user_nickname, String user_gender, String user_birth, String user_constellation, String user_city, String user_intro, String anchor_label, String images, String video, String user_height, String user_weight, String phone, String card, String user_province) {
        ApiFactory.getInstance().certify(user_nickname, user_gender, user_birth,
                user_constellation, user_city, user_intro, anchor_label, images,
                video, user_height, user_weight,phone,card, user_province,
                new CertifyObserver(this));
    }
}
