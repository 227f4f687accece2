/*
 * Shows and edits a broadcaster's certification profile, then submits it through the presenter.
 * init reads the earlier submission and the review status from the launching intent and fills the
 * text views. Each row click either opens a picker dialog or starts a child screen with its own
 * request code, and onActivityResult copies the returned values back into views and fields. commit
 * reads most values back from the view texts, treats placeholder texts as unset, requires the
 * identity card, video and photo paths, and then calls certify2. finish always returns the name,
 * review status and phone to the caller with result code 0x99.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.net.response.CertifyResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BirthdayPickListener;
import unnamed.BroadcasterCertificationView;
import unnamed.BroadcasterCertifyPresenter;
import unnamed.ChooseSexDialog;
import unnamed.CityPickListener;
import unnamed.DensityUtils2;
import unnamed.DialogBuilderHolder;
import unnamed.HeightPickListener;
import unnamed.LabelFlowAdapter2;
import unnamed.OptionsPickerView;
import unnamed.PreferenceHelper;
import unnamed.SexChooseCallback;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.TimePickerBuilder;
import unnamed.ToastUtils;
import unnamed.WeightPickListener2;

/**
 * 主播认证页面
 */
public class BroadcasterCertificationActivity extends BaseActivity<BroadcasterCertifyPresenter> implements BroadcasterCertificationView {

    /**
     * Backing list shared with labelAdapter. It is changed in place with clear and addAll,
     * followed by notifyDataChanged, so the adapter sees the new entries without being rebuilt.
     */
    public List<String> labelList = new ArrayList<>();
    public TagAdapter<String> labelAdapter;
    @BindView(R.id.tfl_label_broadcaster_certification)
    public TagFlowLayout labelLayout;

    // tv view
    @BindView(R.id.tv_name_broadcaster_certification)
    public TextView tvName;
    @BindView(R.id.tv_phone_broadcaster_certification)
    public TextView tvPhone;
    @BindView(R.id.tv_sex_broadcaster_certification)
    public TextView tvSex;
    @BindView(R.id.tv_height_broadcaster_certification)
    public TextView tvHeight;
    @BindView(R.id.tv_weight_broadcaster_certification)
    public TextView tvWeight;
    @BindView(R.id.tv_birthday_broadcaster_certification)
    public TextView tvBirthday;
    @BindView(R.id.tv_constellation_broadcaster_certification)
    public TextView tvConstellation;
    @BindView(R.id.tv_city_broadcaster_certification)
    public TextView tvCity;
    @BindView(R.id.tv_signature_broadcaster_certification)
    public TextView tvSignature;
    @BindView(R.id.tv_id_card_tip_broadcaster_certification)
    public TextView tvIdCardTip;
    @BindView(R.id.tv_video_tip_broadcaster_certification)
    public TextView tvVideoTip;
    @BindView(R.id.tv_photo_tip_broadcaster_certification)
    public TextView tvPhotoTip;

    /**
     * Review status from the launching intent. The value "R" switches the upload tips to a
     * resubmit prompt, and onCertifySuccess sets it to "C" before finish returns it.
     */
    public String authStatus;

    /**
     * Picker data stored by setAddressData and passed together to the linked city picker. It stays
     * null until that setter runs.
     */
    public ArrayList<Province> provinceList;
    public ArrayList<ArrayList<City>> cityList;
    /**
     * Codes sent on commit when a city text is shown. They are filled from the earlier submission
     * and overwritten through setProvince and setCity.
     */
    public String provinceCode;
    public String cityCode;
    /**
     * Picker data stored by setWeightHeightData and handed to the height and weight pickers.
     */
    public ArrayList<Weight> weightList;
    public ArrayList<Height> heightList;
    /**
     * Set only from a non-empty phone returned by the binding screen, and returned from finish.
     * commit reads the number from tvPhone instead.
     */
    public String phone;
    /**
     * Paths returned by the upload screens. commit refuses to submit while any of idCardPath,
     * videoPath or photoPath is empty.
     */
    public String idCardPath;
    public String videoPath;
    /**
     * Last non-empty photo list returned by the photo screen, passed back to it on the next visit.
     */
    public List<LocalMedia> photoList;
    public String photoPath;

    /**
     * Static setter that stores the code on the given activity and returns the same value, so a
     * caller can assign and use it in one expression.
     */
    public static String setProvince(
            BroadcasterCertificationActivity broadcasterCertificationActivity, String provinceCode) {
        broadcasterCertificationActivity.provinceCode = provinceCode;
        return provinceCode;
    }

    /**
     * Static accessors that read the activity's picker lists and codes as they stand, including
     * null before the data has been stored.
     */
    public static ArrayList getHeights(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.heightList;
    }

    public static String setCity(BroadcasterCertificationActivity broadcasterCertificationActivity, String cityCode) {
        broadcasterCertificationActivity.cityCode = cityCode;
        return cityCode;
    }

    public static ArrayList getWeights(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.weightList;
    }

    public static String getProvince(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.provinceCode;
    }

    public static ArrayList getProvinces(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.provinceList;
    }

    public static String getCity(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.cityCode;
    }

    public static ArrayList getCities(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.cityList;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_broadcaster_certification;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BroadcasterCertifyPresenter initPresenter() {
        return new BroadcasterCertifyPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        // Read first because showCertifyInfo and the status check below both depend on it.
        authStatus = intent.getStringExtra("0x015");
        //构建自定义标签适配器
        LayoutInflater mInflater = LayoutInflater.from(this);
        // The adapter must exist before showCertifyInfo runs, because that method calls
        // notifyDataChanged on it when labels are present.
        labelAdapter = new LabelFlowAdapter2(this, labelList, mInflater, DensityUtils2.dp2px(10.0F), DensityUtils2.dp2px(2.0F));
        //给流式布局设置适配器
        labelLayout.setAdapter(labelAdapter);

        // The earlier submission is used without a null check, so the launching intent is expected
        // to carry it.
        CertifyResponse certifyResponse = (CertifyResponse) getIntent().getSerializableExtra("0x014");
        showCertifyInfo(certifyResponse);
        // isEmpty is checked first, so a missing status skips the comparison.
        if (!TextUtils.isEmpty(authStatus) && authStatus.equals("R")) {
            tvIdCardTip.setText("请重新提交");
            tvVideoTip.setText("请重新提交");
            tvPhotoTip.setText("请重新提交");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the rejection notice reappears each time the screen returns to
        // the foreground while the status is still "R".
        if (!TextUtils.isEmpty(authStatus) && authStatus.equals("R")) {
            ToastUtils.showNotice("审核未通过，请重新提交资料");
        }
    }

    /**
     * 展示已上传的认证信息
     */
    public void showCertifyInfo(CertifyResponse certifyResponse) {
        tvName.setText(certifyResponse.getName());
        tvPhone.setText(certifyResponse.getPhone());
        tvSex.setText(certifyResponse.getGender());
        tvHeight.setText(certifyResponse.getHeight());
        tvWeight.setText(certifyResponse.getWeight());
        tvBirthday.setText(certifyResponse.getBirthday());
        tvConstellation.setText(certifyResponse.getConstellation());
        tvCity.setText(certifyResponse.getCity());
        tvSignature.setText(certifyResponse.getSign());
        // The codes come from the response, not from the city text, so a later commit without
        // picking a city again still sends the stored codes.
        provinceCode = certifyResponse.getUser_province();
        cityCode = certifyResponse.getUser_city();
        String anchorLabel = certifyResponse.getAnchor_label();
        if (!TextUtils.isEmpty(anchorLabel)) {
            labelList.clear();
            // split takes a regular expression, so the pipe is escaped. For example, "sing|dance"
            // gives two labels, while an unescaped pipe would split between every character.
            String[] labels = anchorLabel.split("\\|");
            labelList.addAll(Arrays.asList(labels));
            labelAdapter.notifyDataChanged();
        }
    }

    /**
     * 存储地址选择数据
     */
    public void setAddressData(ArrayList<Province> provinceList, ArrayList<ArrayList<City>> cityList) {
        this.provinceList = provinceList;
        this.cityList = cityList;
    }

    /**
     * 存储身高体重选择数据
     */
    public void setWeightHeightData(ArrayList<Weight> weightList, ArrayList<Height> heightList) {
        this.weightList = weightList;
        this.heightList = heightList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive without an intent, such as a child screen closed with back, are
        // ignored and no branch runs.
        if (data == null) return;
        // 昵称
        if (requestCode == 0x100 && resultCode == 0x101) {
            tvName.setText(data.getStringExtra("0x007"));
        }

        // 手机号码
        if (requestCode == 0x113 && resultCode == 0x114) {
            String phone = data.getStringExtra("0x010");
            // An empty phone leaves both the field and the view as they were.
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone;
                tvPhone.setText(phone);
            }
        }

        // 个性签名
        if (requestCode == 0x102 && resultCode == 0x103) {
            tvSignature.setText(data.getStringExtra("0x008"));

        }

        // 标签
        if (requestCode == 0x111 && resultCode == 0x112) {
            String label = data.getStringExtra("0x009");
            // Labels are replaced as a whole, not merged, and only when the returned string is
            // non-empty.
            if (!TextUtils.isEmpty(label)) {
                labelList.clear();
                String[] labels = label.split("\\|");
                labelList.addAll(Arrays.asList(labels));
                labelAdapter.notifyDataChanged();
            }
        }

        // 身份证
        if (requestCode == 0x115 && resultCode == 0x116) {
            String idCardPath = data.getStringExtra("0x011");
            // The tip turns green only when a path came back. The stored path is what commit
            // checks.
            if (!TextUtils.isEmpty(idCardPath)) {
                this.idCardPath = idCardPath;
                tvIdCardTip.setText("已保存身份证信息");
                tvIdCardTip.setTextColor(Color.GREEN);
            }
        }

        // 视频
        if (requestCode == 0x117 && resultCode == 0x118) {
            String videoPath = data.getStringExtra("0x012");
            if (!TextUtils.isEmpty(videoPath)) {
                this.videoPath = videoPath;
                tvVideoTip.setText("已保存视频信息");
                tvVideoTip.setTextColor(Color.GREEN);
            }
        }

        // 照片
        if (requestCode == 0x119 && resultCode == 0x120) {
            String photoPath = data.getStringExtra("0x013");
            List<LocalMedia> resultList = data.getParcelableArrayListExtra("photo_list");
            // The photo list and the photo path are updated independently, so a result with a path
            // but no list keeps the previous list.
            if (resultList != null && resultList.size() > 0) {
                photoList = resultList;
            }
            if (!TextUtils.isEmpty(photoPath)) {
                this.photoPath = photoPath;
                tvPhotoTip.setText("已保存照片信息");
                tvPhotoTip.setTextColor(Color.GREEN);
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void finish() {
        //携带数据给上一个Activity
        Intent intent = new Intent();
        // The name is read from the view, so the caller receives whatever the view shows,
        // including the placeholder.
        intent.putExtra("0x005", tvName.getText().toString().trim()); // 回传名称
        intent.putExtra("0x016", authStatus);
        intent.putExtra("0x028",phone);
        // Every exit goes through this override and returns the same result code, including the
        // back button and a successful commit.
        setResult(0x99, intent);
        super.finish();
    }

    @OnClick(R.id.rl_name_broadcaster_certification)
    public void clickName() {
        Intent intent = new Intent(this, EditNameActivity.class);
        startActivityForResult(intent, 0x100);
    }

    @OnClick(R.id.rl_phone_broadcaster_certification)
    public void clickPhone() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        startActivityForResult(intent, 0x113);
    }

    @OnClick(R.id.rl_sex_broadcaster_certification)
    public void clickSex() {
        // The dialog opens only while the view still shows the required-gender placeholder. Once a
        // gender is set, this row no longer changes it.
        if ("请设置性别（必填）".equals(tvSex.getText())) {
            ChooseSexDialog chooseSexDialog = new ChooseSexDialog(this, "请设置性别（必填）");
            chooseSexDialog.setChooseSexCallback(new SexChooseCallback(this));
            chooseSexDialog.show();
        }
    }

    @OnClick(R.id.rl_height_broadcaster_certification)
    public void clickHeight() {
        OptionsPickerView pvHeight = new DialogBuilderHolder(this, new HeightPickListener(this)).build();
        // heightList may still be null here if setWeightHeightData has not run.
        pvHeight.setPicker(heightList);
        pvHeight.show();
    }

    @OnClick(R.id.rl_weight_broadcaster_certification)
    public void clickWeight() {
        OptionsPickerView pvWeight = new DialogBuilderHolder(this, new WeightPickListener2(this)).build();
        // weightList comes from setWeightHeightData in the same way and may also still be null.
        pvWeight.setPicker(weightList);
        pvWeight.show();
    }

    @OnClick(R.id.rl_birthday_broadcaster_certification)
    public void clickBirthday() {
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new BirthdayPickListener(this));

        //控制时间显示格式
        boolean[] timeFormat = {false, true, true, false, false, false};
        // The six flags choose which picker columns appear; only the second and third are on.
        pvTime.setType(timeFormat);

        pvTime.build().show();
    }

    @OnClick(R.id.rl_constellation_broadcaster_certification)
    public void clickConstellation() {
        // The constellation row itself is not editable; clicking it only explains how the value
        // gets filled.
        ToastUtils.show("选择生日会自动生成星座");
    }

    @OnClick(R.id.rl_city_broadcaster_certification)
    public void clickCity() {
        OptionsPickerView pvAddress = new DialogBuilderHolder(this, new CityPickListener(this))
                .build();
        // Linked picker: the second column shows the entries of cityList that belong to the chosen
        // province.
        pvAddress.setLinkedPicker(provinceList, cityList);
        pvAddress.show();
    }

    @OnClick(R.id.rl_signature_broadcaster_certification)
    public void clickSignature() {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        startActivityForResult(intent, 0x102);
    }

    @OnClick(R.id.rl_label_broadcaster_certification)
    public void clickLabel() {
        Intent intent = new Intent(this, ChooseLabelActivity.class);
        startActivityForResult(intent, 0x111);
    }

    @OnClick(R.id.rl_id_card_broadcaster_certification)
    public void clickCard() {
        Intent intent = new Intent(this, IdCardCertActivity.class);
        startActivityForResult(intent,0x115);
    }

    @OnClick(R.id.rl_video_broadcaster_certification)
    public void clickVideo() {
        Intent intent = new Intent(this,VideoCertActivity.class);
        // The current video path is passed so the video screen can start from the earlier choice.
        intent.putExtra("0x012", videoPath);
        startActivityForResult(intent, 0x117);
    }

    @OnClick(R.id.rl_photo_broadcaster_certification)
    public void clickPhoto() {
        Intent intent = new Intent(this,PhotoCertActivity.class);
        // The stored list, possibly null, is passed so the photo screen can show previously chosen
        // photos.
        intent.putExtra("sp_list", (Serializable) photoList);
        startActivityForResult(intent, 0x119);
    }

    @OnClick(R.id.btn_commit_broadcaster_certification)
    public void commit() {
        // 昵称
        String name = tvName.getText().toString().trim();
        // Required fields are checked in the order name, phone, sex. The first failure shows a
        // toast and stops the submission.
        if (TextUtils.isEmpty(name) || "请输入昵称（必填）".equals(name)) {
            ToastUtils.show("请填写昵称信息");
            return;
        }

        // 手机号码
        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || "请输入手机（必填）".equals(phone)) {
            ToastUtils.show("请填写手机号码");
            return;
        }

        // 性别
        String genderStr = tvSex.getText().toString().trim();
        // Stays "unset" when the text is neither the male nor the female label, and that value is
        // then sent.
        String sex = "unset";
        if (TextUtils.isEmpty(genderStr) || "请设置性别（必填）".equals(genderStr)) {
            ToastUtils.show("请填写性别信息");
            return;
        } else if ("男".equals(genderStr)) {
            sex = "male";
        } else if ("女".equals(genderStr)) {
            sex = "female";
        }

        // 身高
        String height = tvHeight.getText().toString().trim();
        if (!TextUtils.isEmpty(height) && !"请设置身高（选填）".equals(height)) {
            // Drops the last two characters, so a text of "170cm", for example, is sent as "170".
            height = height.substring(0, height.length() - 2);
        } else {
            height = null;
        }

        // 体重
        String weight = tvWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight) && !"请设置体重（选填）".equals(weight)) {
            weight = weight.substring(0, weight.length() - 2);
        } else {
            weight = null;
        }

        // 生日、星座
        String birth = tvBirthday.getText().toString().trim();
        // The constellation is sent only together with a birthday; with no birthday, both are
        // null.
        String constellation = null;
        if (!TextUtils.isEmpty(birth) && !"请设置生日（选填）".equals(birth)) {
            constellation = tvConstellation.getText().toString().trim();
        } else {
            birth = null;
        }

        // 城市
        String cityName = tvCity.getText().toString().trim();
        String province = null;
        String city = null;
        // The city text decides whether the codes are sent; the codes themselves are not checked
        // again.
        if (!TextUtils.isEmpty(cityName) && !"请设置城市（选填）".equals(cityName)) {
            province = provinceCode;
            city = cityCode;
        }

        // 个性签名
        String sign = tvSignature.getText().toString().trim();
        if (TextUtils.isEmpty(sign) || "请设置个性签名（选填）".equals(sign)) {
            sign = null;
        }

        // 标签
        String label = "";
        // Labels are joined with a trailing pipe that is then cut off, so ["sing", "dance"]
        // becomes "sing|dance". An empty list sends null.
        if (labelList == null || labelList.size() == 0) {
            label = null;
        } else {
            StringBuilder labelSbf = new StringBuilder();
            for (String s : labelList) {
                labelSbf.append(s);
                labelSbf.append("|");
            }
            label = labelSbf.substring(0, labelSbf.length() - 1);
        }

        // The three upload checks run after the optional fields are read, so a missing upload is
        // reported only once name, phone and sex pass.
        if (TextUtils.isEmpty(idCardPath)) {
            ToastUtils.show("请完补充身份证信息");
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show("请补充视频认证信息");
            return;
        }

        if (TextUtils.isEmpty(photoPath)) {
            ToastUtils.show("请补充照片信息");
            return;
        }

        // certify2 receives null for every optional field that was left unset.
        presenter.certify2(name, sex, birth, constellation, city, sign, label, photoPath, videoPath, height, weight, phone,
                idCardPath, province);

    }

    /**
     * Marks the status as submitted before finish, so the caller receives "C" in the returned
     * intent.
     */
    public void onCertifySuccess() {
        authStatus = "C";
        ToastUtils.show("认证信息提交成功");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears three saved preference entries when the screen is destroyed, so they do not carry
        // over to the next certification visit.
        PreferenceHelper.getInstance().remove(this, "id_card_front_request");
        PreferenceHelper.getInstance().remove(this, "id_card_back");
        PreferenceHelper.getInstance().remove(this, "id_card_in_hand");
    }
}
