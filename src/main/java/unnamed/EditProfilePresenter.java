/*
 * Drives the profile edit screen. On start it requests the profile, builds the province and city
 * picker data from a bundled asset, and builds the height and weight picker ranges, then pushes
 * each to the view. Each update method sends one field through the same positional ApiFactory edit
 * call with every other slot null. A field-specific observer carries the display text for the
 * response. Avatar changes first go through an image upload, whose callback leads to updateAvatar.
 */
package unnamed;

import com.google.gson.Gson;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfilePresenter extends BasePresenter<EditActivity> implements ResponseContract {

    public EditProfilePresenter(EditActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // The profile request is asynchronous, while the area and height/weight data are built
        // synchronously on the calling thread right after it.
        loadProfile();
        loadAreaData();
        loadHeightWeightData();
    }

    public void loadProfile() {
        ApiFactory.getInstance().getEdit(new EditObserver(this));
    }

    public void loadAreaData() {
        // The asset text is expected to be a JSON array of province objects, each of which Gson
        // maps to Province.
        String pcStr = AssetFileReader.readText("area");

        ArrayList<Province> provinces = new ArrayList<>();
        ArrayList<ArrayList<City>> cities = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(pcStr);
            Gson gson = GsonHelper.getGson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonProvince = data.getJSONObject(i);
                Province province = gson.fromJson(jsonProvince.toString(), Province.class);
                provinces.add(province);
            }
        } catch (JSONException e) {
            // On a parse failure the provinces read so far are kept and still reach the view, so
            // the picker may be partial or empty rather than missing.
            e.printStackTrace();
            ToastUtils.showToast("省市数据解析失败");
        }

        // Builds a second-level list parallel to provinces: cities.get(n) holds the cities of
        // provinces.get(n), which is the index pairing setAddressOptions receives.
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<City> citiesTemp = new ArrayList<>();//该省的城市列表（第二级）
            citiesTemp.addAll(provinces.get(i).getCities());
            cities.add(citiesTemp);//添加城市列表
        }

        view.setAddressOptions(provinces, cities);
    }

    public void loadHeightWeightData() {

        ArrayList<Weight> weightList = new ArrayList<>();
        ArrayList<Height> heightList = new ArrayList<>();

        // The upper bounds are exclusive, so weights run from 30 to 98 (69 entries) and heights
        // from 100 to 198 (99 entries).
        for (int i = 30; i < 99; i++) {
            Weight weight = new Weight(i);
            weightList.add(weight);
        }

        for (int i = 100; i < 199; i++) {
            Height weight = new Height(i);
            heightList.add(weight);
        }
        
        view.setWeightHeightOptions(weightList, heightList);

    }

    public void uploadImages(List<LocalMedia> selectList) {

        // Exactly one selected item is required. A null list and a list of any other size both
        // stop here with a toast.
        if (selectList == null) {
            ToastUtils.showToast("未获取到图片信息");
            return;
        }

        if (selectList.size() != 1) {
            ToastUtils.showToast("图片信息异常，请稍后重试");
            return;
        }

        // The upload result comes back through ImageUploadCallback, which holds this presenter.
        CosManager.getInstance().upload(selectList, new ImageUploadCallback(this));
    }

    public void updateAvatar(String url) {
        // The URL goes in the second of the edit call's twelve value slots. The observer keeps the
        // same URL for the response.
        ApiFactory.getInstance().edit(
                null, url, null, null, null,
                null, null, null, null, null,
                null, null,
                new AvatarUpdateObserver(this, url));
    }

    public void updateSex(String sex, String sexStr) {
        // The sex code goes in the third slot. The observer is given the display text instead.
        ApiFactory.getInstance().edit(
                null, null, sex, null, null,
                null, null, null, null, null,
                null, null,
                new SexUpdateObserver(this, sexStr));
    }

    public void updateBirthday(Date date) {

        //生日MM-DD格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        // Formats with the default locale and time zone, so a date of March 5 becomes "03-05".
        String month = simpleDateFormat.format(date);

        //计算星座
        String constellation = ConstellationUtils.getConstellation(date);

        // The month-day text fills the fourth slot and the constellation the fifth, so both are
        // saved in one request.
        ApiFactory.getInstance().edit(
                null, null, null, month, constellation,
                null, null, null, null, null,
                null, null,
                new BirthdayUpdateObserver(this, month, constellation));
    }

    public void updateArea(String first, String second) {
        // second goes in the sixth slot and first in the ninth, the reverse of their parameter
        // order.
        ApiFactory.getInstance().edit(
                null, null, null, null,
                null, second, null, null, first, null,
                null, null,
                new AreaUpdateObserver(this, first, second));
    }

    public void updateHeight(String height, String heightStr) {

        // The height value goes in the last slot. The observer keeps the display text.
        ApiFactory.getInstance().edit(
                null, null, null, null,
                null, null, null, null, null, null,
                null, height,
                new HeightUpdateObserver(this, heightStr));

    }

    public void updateWeight(String weight, String weightStr) {

        // The weight value goes in the eleventh slot. The observer keeps the display text.
        ApiFactory.getInstance().edit(
                null, null, null, null,
                null, null, null, null, null, null,
                weight, null,
                new MessageLoadingObserver(this, weightStr));
        
    }


}
