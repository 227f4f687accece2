/*
 * Lets the user edit their profile. The presenter supplies picker data through setAddressOptions
 * and setWeightHeightOptions and the profile through showProfile, which fills the text fields, the
 * label tags, the avatar (with an SVGA headwear overlay when a wear URL was passed in) and the
 * voice-sign section. Sex, birthday, city, height and weight are picked in place, and their
 * listener classes report back through the on…Saved methods. Name, signature, labels, phone,
 * photos and videos open child screens whose results come back through onActivityResult, keyed by
 * request and result code. A single MediaPlayer field plays the voice sign; startPlay creates or
 * replaces it and stopPlay releases it. finish always returns the nickname, avatar URL, phone and
 * gender with result code 153.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.VoiceSignPublishActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.FileResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChooseSexDialog;
import unnamed.CityPickerListener;
import unnamed.BirthdayPickListener;
import unnamed.DensityUtils2;
import unnamed.EditProfilePresenter;
import unnamed.EditView;
import unnamed.HeightPickerListener;
import unnamed.ImageLoader;
import unnamed.LabelFlowAdapter;
import unnamed.MediaErrorListener;
import unnamed.MusicPreparedListener;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.PictureLauncher;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SexPickerListener;
import unnamed.StopPlayCompletionListener;
import unnamed.SvgaLoadCallback;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.TimePickerBuilder;
import unnamed.ToastUtils;
import unnamed.WeightPickListener;

public class EditActivity extends BaseActivity<EditProfilePresenter> implements EditView {

    //城市,体重,身高选择器数据
    public ArrayList<Province> provinces;
    /**
     * One city list per province, in the same order as provinces, for the two-level picker in
     * clickCity.
     */
    public ArrayList<ArrayList<City>> cities;
    public ArrayList<Weight> weights;
    public ArrayList<Height> heights;
    public List<String> labels = new ArrayList<>();
    @BindView(R.id.rl_signaudio_content)
    public RelativeLayout rl_signaudio_content;
    @BindView(R.id.rl_signaudio_length)
    public TextView rl_signaudio_length;
    @BindView(R.id.rl_signaudio_txt)
    public TextView rl_signaudio_txt;
    @BindView(R.id.voice_anim_img)
    public ImageView voice_anim_img;
    @BindView(R.id.rl_signaudio_edit)
    public RelativeLayout rl_signaudio_edit;
    @BindView(R.id.iv_avatar_edit_nohear)
    public RoundedImageView iv_avatar_edit_nohear;
    @BindView(R.id.iv_avatar_headwear_edit)
    public SVGAImageView iv_avatar_headwear_edit;
    /**
     * Read from the "wear" intent extra; when it is non-empty, the avatar is drawn inside
     * have_wear_layout with the headwear animation on top.
     */
    public String wearUrl;

    @BindView(R.id.tv_name_edit)
    public TextView tvName;
    @BindView(R.id.tv_sex_edit)
    public TextView tvSex;
    @BindView(R.id.tv_birthday_edit)
    public TextView tvBirthday;
    @BindView(R.id.tv_constellation_edit)
    public TextView tvConstellation;
    @BindView(R.id.tv_city_edit)
    public TextView tvCity;
    @BindView(R.id.tv_signature_value_edit)
    public TextView tvSignature;
    @BindView(R.id.tv_height_edit)
    public TextView tvHeight;
    @BindView(R.id.tv_weight_edit)
    public TextView tvWeight;
    @BindView(R.id.tfl_label_edit)
    public TagFlowLayout labelLayout;
    @BindView(R.id.tv_phone_edit)
    public TextView tvPhone;
    /**
     * Set only by a successful phone-binding result, so it is returned as null if the phone was
     * not changed here.
     */
    public String phone;
    /**
     * Holds "female" or "male" as derived in showProfile or onSexSaved, and is returned to the
     * caller in finish.
     */
    public String gender;

    @BindView(R.id.iv_avatar_edit)
    public ImageView ivAvatar;
    @BindView(R.id.have_wear_layout)
    public RelativeLayout have_wear_layout;
    /**
     * Set only after an upload, so finish returns null when the avatar was not changed.
     */
    public String avatarUrl;
    /**
     * Both lists are handed to the upload screens and replaced by what those screens return.
     */
    public List<FileResponse> images;
    public List<FileResponse> videos;
    public TagAdapter<String> labelAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * Kept so clickPlay can read the voice-sign URL later.
     */
    public EditResponse profileResponse;
    /**
     * Stays null until showProfile finds a published voice sign.
     */
    public AnimationDrawable voiceAnimation;

    public EditActivity() {
        // Created up front; stopPlay releases the player and sets the field to null, and startPlay
        // creates a new one when needed.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    public EditProfilePresenter initPresenter() {
        return new EditProfilePresenter(this);
    }

    @Override
    public void init() {
        super.init();
        LayoutInflater inflater = LayoutInflater.from(this);
        int hspace = DensityUtils2.dpToPx(10.0F);
        int vspace = DensityUtils2.dpToPx(2.0F);
        // The tags are backed by labels, so clearing and refilling that list followed by
        // notifyDataChanged redraws them.
        labelAdapter = new LabelFlowAdapter(this, labels, inflater, hspace, vspace);
        labelLayout.setAdapter(labelAdapter);
        // Must be read before showProfile and onAvatarUploaded run, since both branch on it.
        wearUrl = getIntent().getStringExtra("wear");
    }

    public void setAddressOptions(ArrayList<Province> provinces, ArrayList<ArrayList<City>> cities) {
        // Stored only; if the presenter never calls this, clickCity hands null lists to the
        // picker.
        this.provinces = provinces;
        this.cities = cities;
    }

    public void setWeightHeightOptions(ArrayList<Weight> weights, ArrayList<Height> heights) {
        this.weights = weights;
        this.heights = heights;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    public void showProfile(EditResponse response) {
        profileResponse = response;//储存原始返回数据
        // This branch layout is repeated in onAvatarUploaded, so both must stay in step.
        if (!TextUtils.isEmpty(wearUrl)) {
            iv_avatar_edit_nohear.setVisibility(View.GONE);
            have_wear_layout.setVisibility(View.VISIBLE);
            ImageLoader.load(this, ivAvatar, response.getUser_avatar());
            playSvga(wearUrl, iv_avatar_headwear_edit);
        } else {
            iv_avatar_edit_nohear.setVisibility(View.VISIBLE);
            have_wear_layout.setVisibility(View.GONE);
            ImageLoader.load(this, iv_avatar_edit_nohear, response.getUser_avatar());
        }
        tvName.setText(response.getUser_nickname());
        tvSex.setText(response.getUser_gender());
        tvBirthday.setText(response.getUser_birth());
        tvConstellation.setText(response.getUser_constellation());
        tvCity.setText(response.getUser_city());
        tvSignature.setText(response.getUser_intro());
        gender = response.getUser_gender();
        // Only the exact value 女 becomes "female"; every other value, including an unset one, is
        // returned as "male".
        if(gender.equals("女")){
            gender="female";
        }else{
            gender="male";
        }
        tvPhone.setText(response.getUser_phone());

        String labelStr = response.getAnchor_label();
        // An empty label string keeps the current tags. The pipe is escaped because split takes a
        // regex, so "a|b|c" becomes three tags.
        if (!TextUtils.isEmpty(labelStr)) {
            labels.clear();
            String[] split = labelStr.split("\\|");
            labels.addAll(Arrays.asList(split));
            labelAdapter.notifyDataChanged();
        }

        images = response.getImages();
        videos = response.getVideo();

        // The unit is appended to the raw value, e.g. 170 is shown as "170cm".
        tvHeight.setText(response.getUser_height() + "cm");
        tvWeight.setText(response.getUser_weight() + "kg");
        // Only 0 counts as unpublished; any other value shows the playback row.
        if (response.getIs_published_voice_sign() == 0) {//没有发布
            rl_signaudio_content.setVisibility(View.GONE);
            rl_signaudio_txt.setVisibility(View.VISIBLE);
            rl_signaudio_edit.setVisibility(View.GONE);
        } else {//已经发布
            rl_signaudio_edit.setVisibility(View.VISIBLE);
            rl_signaudio_content.setVisibility(View.VISIBLE);
            rl_signaudio_txt.setVisibility(View.GONE);
            // For example, a duration of 12 is shown as 12''.
            rl_signaudio_length.setText(response.getVoice_sign().getDuration() + "''");
            voice_anim_img.setImageResource(R.drawable.start_voice_play);
            // The drawable set on the line above is kept as an AnimationDrawable so clickPlay can
            // stop it and MusicPreparedListener can reach it through getVoiceAnimation.
            voiceAnimation = (AnimationDrawable) voice_anim_img.getDrawable();
        }
    }

    public void onAvatarUploaded(String url) {
        avatarUrl = url;
        ToastUtils.show("头像上传成功");
        if (!TextUtils.isEmpty(wearUrl)) {
            iv_avatar_edit_nohear.setVisibility(View.GONE);
            have_wear_layout.setVisibility(View.VISIBLE);
            ImageLoader.load(this, ivAvatar, avatarUrl);
            // The headwear view gets the wear URL through ImageLoader, and the SVGA animation is
            // then parsed onto the same view.
            ImageLoader.load(this, iv_avatar_headwear_edit, wearUrl);
            playSvga(wearUrl, iv_avatar_headwear_edit);
        } else {
            iv_avatar_edit_nohear.setVisibility(View.VISIBLE);
            have_wear_layout.setVisibility(View.GONE);
            ImageLoader.load(this, iv_avatar_edit_nohear, avatarUrl);
        }
        // The new avatar URL is also stored in UserManager, besides being returned in finish.
        UserManager.getInstance().setAvatar(avatarUrl);
    }

    public void onSexSaved(String sex) {
        ToastUtils.show("性别保存成功");
        tvSex.setText(sex);
        //选择完性别后,更新头像
        ImageView avatarView = TextUtils.isEmpty(wearUrl) ? iv_avatar_edit_nohear : ivAvatar;
        // Here only 男 gives "male" and anything else gives "female", which is the reverse of the
        // fallback in showProfile.
        if(sex.equals("男")){
            Glide.with(this).load(R.drawable.default_male).into(avatarView);
            gender="male";
        } else{
            Glide.with(this).load(R.drawable.default_female).into(avatarView);
            gender="female";
        }
    }

    public void onBirthdaySaved(String birthday, String constellation) {
        ToastUtils.show("生日保存成功");
        tvBirthday.setText(birthday);
        tvConstellation.setText(constellation);
    }

    public void onCitySaved(String provinceName, String cityName) {
        ToastUtils.show("城市信息保存成功");
        tvCity.setText(provinceName + " " + cityName);
    }

    public void onHeightSaved(String height) {
        tvHeight.setText(height);
    }

    public void onWeightSaved(String weight) {
        tvWeight.setText(weight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent skips every branch below, including the avatar picker result.
        if(data ==null){
            return;
        }
        // 598 is the request code used in clickAvatar; the picked media are handed to the
        // presenter for upload.
        if (requestCode == 598 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            EditProfilePresenter editProfilePresenter = (EditProfilePresenter) this.presenter;
            editProfilePresenter.uploadImages(selectList);
        }
        // Each child screen is matched by both its request code and its own result code; any other
        // result code is ignored.
        if (requestCode == 256 && resultCode == 257) {
            String Name = data.getStringExtra("0x007");
            tvName.setText(Name);
        }
        if (requestCode == 258 && resultCode == 259) {
            String intro = data.getStringExtra("0x008");
            tvSignature.setText(intro);
        }
        if (requestCode == 273 && resultCode == 274) {
            String labelStr = data.getStringExtra("0x009");
            // Parsed the same way as in showProfile; an empty result keeps the current tags.
            if (!TextUtils.isEmpty(labelStr)) {
                labels.clear();
                String[] split = labelStr.split("\\|");
                labels.addAll(Arrays.asList(split));
                labelAdapter.notifyDataChanged();
            }
        }
        if (requestCode == 275 && resultCode == 276) {
            String phone = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone;
                tvPhone.setText(phone);
            }
        }
        if (requestCode == 289 && resultCode == 290) {
            // An unchecked cast of the serialized extra; a null result keeps the current list.
            List<FileResponse> images = (List<FileResponse>) data.getSerializableExtra("0x017");
            if (images != null) {
                this.images = images;
            }
        }
        if (requestCode == 291 && resultCode == 292) {
            List<FileResponse> videos = (List<FileResponse>) data.getSerializableExtra("0x018");
            if (videos != null) {
                this.videos = videos;
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        String nickname = tvName.getText().toString().trim();
        intent.putExtra("0x005", nickname);
        intent.putExtra("0x006", avatarUrl);
        intent.putExtra("0x028",phone);
        intent.putExtra("0x039",gender);
        // The caller receives code 153 whether or not anything was edited.
        setResult(153, intent);
        super.finish();
    }

    @OnClick({R.id.iv_avatar_edit, R.id.iv_avatar_sign_edit, R.id.iv_avatar_edit_nohear})
    public void clickAvatar() {
        // The request code 598 links this picker to the first branch in onActivityResult.
        PictureLauncher.openPicker(this, PictureMimeType.ofImage(), 1, true, 598);
    }

    @OnClick(2131297547)
    public void clickPlay() {
        // Which section is visible decides the action: with a published sign the tap toggles
        // playback; otherwise it opens the recording screen without waiting for a result.
        if (rl_signaudio_content.getVisibility() == View.VISIBLE) {
            // Both a null and an empty URL stop playback before the player is touched.
            if (profileResponse.getVoice_sign().getUrl() == null || TextUtils.isEmpty(profileResponse.getVoice_sign().getUrl())) {
                ToastUtils.show("获取不到声音源,暂时无法播放.");
                return;
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopPlay(); //停止播放
                // stopPlay releases the player but does not touch the animation, so the animation
                // is stopped separately.
                voiceAnimation.stop();
            } else {
                //播放
                startPlay(profileResponse.getVoice_sign().getUrl());
            }
        } else if (rl_signaudio_txt.getVisibility() == View.VISIBLE) {
            //去录音
            Intent intent = new Intent(this, VoiceSignPublishActivity.class);
            startActivity(intent);
        }
    }


    @OnClick(2131297518)
    public void clickNickName() {
        Intent intent = new Intent(this, EditNameActivity.class);
        startActivityForResult(intent, 256);
    }

    @OnClick(2131297543)
    public void clickSex() {
        CharSequence sex = tvSex.getText();
        // The dialog opens only while the text is exactly 未设置; once sex has been set, tapping does
        // nothing.
        if("未设置".equals(sex)) {
            ChooseSexDialog chooseSexDialog = new ChooseSexDialog(this, "未设置");
            chooseSexDialog.setChooseSexCallback(new SexPickerListener(this));
            chooseSexDialog.show();
        }

    }

    @OnClick(2131297494)
    public void clickHeight() {
        OptionsPickerBuilder builderHolder = new OptionsPickerBuilder(this, new HeightPickerListener(this));
        OptionsPickerView pvOptions = builderHolder.build();
        // Uses the list from setWeightHeightOptions.
        pvOptions.setPicker(heights);
        pvOptions.show();
    }

    @OnClick(2131297561)
    public void clickWeight() {
        OptionsPickerBuilder builderHolder = new OptionsPickerBuilder(this, new WeightPickListener(this));
        OptionsPickerView pvOptions = builderHolder.build();
        pvOptions.setPicker(weights);
        pvOptions.show();
    }

    @OnClick(2131297462)
    public void clickBirthday() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new BirthdayPickListener(this));
        // Of the six picker flags, only the second and third are on.
        builder.setType(new boolean[]{false, true, true, false, false, false});
        builder.build().show();
    }

    @OnClick(2131297477)
    public void clickConstellation() {
        // The constellation can't be edited directly; it is updated only through onBirthdaySaved.
        ToastUtils.show("选择生日会自动生成星座");
    }

    @OnClick(2131297473)
    public void clickCity() {
        OptionsPickerBuilder builderHolder = new OptionsPickerBuilder(this, new CityPickerListener(this));
        OptionsPickerView pvOptions = builderHolder.build();
        // Two-level picker: a chosen province index selects its list in cities.
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    @OnClick(2131297545)
    public void clickSignature() {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        startActivityForResult(intent, 258);
    }

    @OnClick(2131297502)
    public void clickLabel() {
        Intent intent = new Intent(this, ChooseLabelActivity.class);
        startActivityForResult(intent, 273);
    }

    @OnClick(2131297527)
    public void clickPhone() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        startActivityForResult(intent, 275);
    }

    @OnClick(2131297529)
    public void clickPhoto() {
        Intent intent = new Intent(this, UploadPictureActivity.class);
        // The current images are sent under the same key that the result later uses to replace
        // them.
        intent.putExtra("0x017", (Serializable) images);
        startActivityForResult(intent, 289);
    }

    @OnClick(2131297557)
    public void clickVideo() {
        Intent intent = new Intent(this, UploadVideoActivity.class);
        intent.putExtra("0x018", (Serializable) videos);
        startActivityForResult(intent, 291);
    }


    //开始播放音频
    public void startPlay(String audio) {
        // Makes sure the player is usable. It is created if null, replaced if isPlaying throws
        // IllegalStateException, and stopped, released and replaced if it is already playing.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        boolean mepIsplaying = false;
        try {
            mepIsplaying = mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();
        }
        if (mepIsplaying) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset puts the player back to idle so a new data source can be set. Nothing here
            // calls start; prepareAsync returns at once and the result goes to the listeners
            // registered below.
            mediaPlayer.reset();//初始化播放器
            mediaPlayer.setDataSource(audio);//设置播放地址
            // With looping on, the completion listener is not called on normal playback, only the
            // error path ends it.
            mediaPlayer.setLooping(true);//设置循环播放
            mediaPlayer.prepareAsync();//准备播放

        } catch (IOException e) {
            // An IOException is only logged; the listeners are still attached below.
            e.printStackTrace();
            String message = "mMediaPlayer  IOException " + e.getMessage();
        }

        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
        mediaPlayer.setOnErrorListener(new MediaErrorListener(this, audio));
        mediaPlayer.setOnCompletionListener(new StopPlayCompletionListener(this));
    }

    //停止播放音频
    public void stopPlay() {
        // In both branches the player is released and the field set to null, so a later play
        // always builds a new player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // stop throws in states such as idle, so the player is reset instead before being
                // released.
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //重新播放音频
    public void restartPlay(String audio) {
        // When playing, the current player is stopped and released before startPlay builds a new
        // one.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            stopPlay();
        }
        startPlay(audio);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed.
        stopPlay();
    }

    public void playSvga(String url, SVGAImageView svga_animation) {
        final SVGAParser parser = new SVGAParser(this);
        parser.init(this);
        try {
            // An empty URL returns before parsing; a malformed one is only logged.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            parser.parse(new URL(url), new SvgaLoadCallback(this, svga_animation));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /** Accessors for the picker listeners in the unnamed package. */
    public static EditProfilePresenter getPresenterForCity(EditActivity activity) {
        // Each of these accessors returns the stored reference as it is, so the list getters give
        // null until the presenter supplies data.
        return activity.presenter;
    }

    public static EditProfilePresenter getPresenterForBirthday(EditActivity activity) {
        return activity.presenter;
    }

    public static ArrayList<Province> getProvinces(EditActivity activity) {
        return activity.provinces;
    }

    public static ArrayList<ArrayList<City>> getCities(EditActivity activity) {
        return activity.cities;
    }

    public static ArrayList<Height> getHeights(EditActivity activity) {
        return activity.heights;
    }

    /** Accessor for MusicPreparedListener. */
    public static AnimationDrawable getVoiceAnimation(EditActivity activity) {
        // Null until showProfile has shown a published voice sign.
        return activity.voiceAnimation;
    }
}
