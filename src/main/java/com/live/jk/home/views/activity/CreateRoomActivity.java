/*
 * Screen where a user picks a room kind, label, cover, background and privacy mode, then asks the
 * presenter to create the room and joins it once creation succeeds. A permission response carried
 * in the launching intent sets the default room kind and hides the kind buttons the user may not
 * use. The presenter later delivers label and background data to getLableBackgroundSuccess, which
 * fills three adapters and preselects the first label, cover and background. The fields
 * room_category, room_type, room_label, cover and backgroundUrl hold the current choice. Click
 * handlers and the kind switches rewrite them, and createRoom sends them as they stand.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.adapter.RommCpLableAdapter;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.entity.ImageBean;
import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomType;
import unnamed.ToastUtils;

public class CreateRoomActivity extends BaseActivity<CreateRoomPresenter> implements CreateRoomContract.View {
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.rv_cover)
    public RecyclerView rvCover;
    @BindView(R.id.rv_background)
    public RecyclerView rvBackground;
    @BindView(R.id.iv_check_pwd_lock)
    public ImageView imgPwdLock;
    @BindView(R.id.iv_checked_pwd_open)
    public ImageView imgPwdOpen;
    @BindView(R.id.ll_content_cover)
    public LinearLayout  ll_content_cover;

    @BindView(R.id.ll_content_background)
    public LinearLayout ll_content_background;

    public RommLableAdapter lableAdapter;
    public RoomCoverAdapter coverAdapter;
    public RoomBackgroundAdapter backgroundAdapter;


    @BindView(R.id.pwd_set)
    public LinearLayout pwdSet;

    @BindView(R.id.edt_pwd)
    public EditText edtPwd;

    @BindView(R.id.et_name_create_room)
    public EditText etName;
    @BindView(R.id.et_notice_create_room)
    public EditText etNotice;

    @BindView(R.id.rv_cp_lable)
    public RecyclerView rvCpLable;

    @BindView(R.id.ll_pwd_open)
    public LinearLayout linPwdOpen;

    @BindView(R.id.ll_pwd_lock)
    public LinearLayout linPwdLock;

    @BindView(R.id.lin_pwd_set)
    public LinearLayout linPwdSet;

    @BindView(R.id.rb_single_video)
    public RadioButton rbSingleVideo;

    @BindView(R.id.rb_multiplayer_video)
    public RadioButton rbMultiplayerVideo;

    @BindView(R.id.rb_voice_dating)
    public RadioButton rbVoiceDating;

    @BindView(R.id.rb_speed_dating)
    public RadioButton rbSpeedDating;

    @BindView(R.id.rg_room_type)
    public RadioGroup group;


    public RommCpLableAdapter rommCpLableAdapter;

    /**
     * Room kind sent to the server: "video", "audio" or "audio_cp" as set in init and
     * onViewClicked. It stays null if init finds neither default permission and the user never
     * taps a kind button.
     */
    public String room_category;
    /**
     * Either "multi" or "solo". Only the single-video button sets "solo", and
     * getRoomBackgroundSuccess checks for that value together with "video".
     */
    public String room_type;
    /**
     * Id of the selected label, sent as a string by createRoom. It keeps the int default of 0,
     * sent as "0", until a label is selected.
     */
    public int room_label;
    /**
     * Image of the chosen cover. It starts as the user's avatar and is replaced by the first label
     * cover once label data arrives.
     */
    public String cover;
    public static final int CHOOSE_COVER_REQUEST_CODE = 2434;
    public static final int CHOOSE_BACKGROUND_REQUEST_CODE = 2435;
    /**
     * Image of the chosen background. It is null until data arrives, and getRoomBackgroundSuccess
     * also leaves it null for solo video rooms.
     */
    public String backgroundUrl;

    public String getImag;

    /**
     * Raw background URLs as last received by getRoomBackgroundSuccess, kept even when the array
     * is empty.
     */
    public String[] mB1ackgrounds;
    /**
     * Copy of the normal labels, refilled on each getLableBackgroundSuccess call.
     */
    public List<LableBgBean.Labels> voice_labels = new ArrayList<>();

    /**
     * Speed-dating labels converted into the ordinary Labels type so the speed-dating adapter and
     * the label selection code can share one item class.
     */
    public List<LableBgBean.Labels> cp_labels = new ArrayList<>();
    public List<LableBgBean.Background> cp_Background = new ArrayList<>();
    /**
     * Covers of every speed-dating label flattened into one list. For example, two labels with 2
     * and 3 covers give 5 entries here.
     */
    public List<LableBgBean.Cover> cp_Cover = new ArrayList<>();


    public CreateRoomBgAdapter createRoomBgAdapter;

    /**
     * Permission result read in init. onViewClicked checks it again so a tap on any kind button is
     * refused without the permission.
     */
    public CheckCreateResponse checkResponse;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_create_room;
    }

    @Override
    public CreateRoomPresenter initPresenter() {
        return new CreateRoomPresenter(this);
    }

    public List<LableBgBean.Background> background;

    public List<LableBgBean.Cover> coverLists = new ArrayList<>();

    @Override
    public void init() {
        // Adapters are built at the end of this method. getLableBackgroundSuccess writes into
        // them, so it relies on init having run first, or it would hit null adapters.
        super.init();
        //获取输入法信息
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

        // A missing extra leaves this null, and the permission checks below would then throw.
        checkResponse = (CheckCreateResponse) getIntent().getSerializableExtra("0x031");
        cover = UserManager.getInstance().getAvatar();

        //如果有首推多人视频，选多人视频
        if (checkResponse.getFirsPermission() == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO
                && checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            room_category = "video";// 视频
            room_type = "multi"; // 多人
        } else if (checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)
                || checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
            //有音频直播或单人视频权限时，默认选音频多人
            room_category = "audio"; //音频
            room_type = "multi";// 多人
        }

        // The voice-dating button is never hidden here; it is only refused on tap in
        // onViewClicked.
        if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
            rbSingleVideo.setVisibility(View.GONE);
        }
        if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            rbMultiplayerVideo.setVisibility(View.GONE);
        }
        if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE)) {
            rbSpeedDating.setVisibility(View.GONE);
        }
        setRoomLable();
        setRoomCover();
        setRoomBackground();

    }

    /**
     * Sets up the horizontal background strip with 4dp item spacing. A tap moves the single check
     * mark to the tapped item and copies its image into backgroundUrl.
     */
    private void setRoomBackground() {
        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackground.addItemDecoration(new HorizontalItemDecoration(DensityUtils2.dp2px(4.0f), this));
        rvBackground.setAdapter(backgroundAdapter);

        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every item first, so exactly one background stays checked after the tap.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Background itemBg = (LableBgBean.Background) adapter.getItem(i);
                    itemBg.setCheck(false);
                }
                LableBgBean.Background item = (LableBgBean.Background) adapter.getItem(position);
                item.setCheck(true);
                backgroundUrl = item.getImg();
                backgroundAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Horizontal cover strip laid out like the background strip. A tap checks only the tapped
     * cover and makes its image the room cover.
     */
    private void setRoomCover() {
        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtils2.dp2px(4.0f), this));
        rvCover.setAdapter(coverAdapter);

        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Cover itemCover = (LableBgBean.Cover) adapter.getItem(i);
                    itemCover.setIsCheck(false);
                }
                LableBgBean.Cover item = (LableBgBean.Cover) adapter.getItem(position);
                cover = item.getImg();
                item.setIsCheck(true);
                coverAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Builds the normal label grid of three columns with 10dp gaps and no edge spacing, and the
     * single-column speed-dating label list. Only the normal grid gets a click listener here.
     */
    private void setRoomLable() {
        lableAdapter = new RommLableAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvLable.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils2.dp2px(10.0f), false));
        rvLable.setLayoutManager(gridLayoutManager);
        rvLable.setAdapter(lableAdapter);

        /**语音速配label**/
        rommCpLableAdapter = new RommCpLableAdapter();
        rvCpLable.setLayoutManager(new LinearLayoutManager(this));
        rvCpLable.setAdapter(rommCpLableAdapter);

        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Single selection: all labels are unchecked before the tapped one is checked.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Labels itemLable = (LableBgBean.Labels) adapter.getItem(i);
                    itemLable.setChecked(false);
                }
                LableBgBean.Labels item = (LableBgBean.Labels) adapter.getItem(position);
                item.setChecked(true);
                // The tapped item records its own adapter position.
                item.setPosition(position);

                LableBgBean.Labels labels = (LableBgBean.Labels) adapter.getData().get(position);
                room_label = labels.getId();

                lableAdapter.notifyDataSetChanged();
                // Each label owns its covers, so the old cover choice is dropped before the new
                // label's covers load. If the cover list is empty the loop body never runs and
                // cover keeps its previous value.
                for (int i = 0; i < coverAdapter.getItemCount(); i++) {
                    LableBgBean.Cover itemCover = coverAdapter.getItem(i);
                    itemCover.setIsCheck(false);
                    cover = null;
                }

                // Replaces, rather than appends to, the cover list. None of the new covers is
                // marked checked, so cover stays null until the user taps one.
                coverAdapter.setList(item.getCover());
            }
        });
    }


    @Override
    public boolean isMarginStatusBar() {
        return true;
    }


    @OnClick(R.id.tv_close_create_room)
    public void back() {
        finish();
    }

    /**
     * 获取背景图
     **/
    @Override
    public void getRoomBackgroundSuccess(String[] imgUrls) {
        // Builds one ImageBean per URL with only index 0 selected. For three URLs, the beans are
        // [selected, not, not] and backgroundUrl becomes the first URL, except for a solo video
        // room where it is set to null.
        List<ImageBean> imgs = new ArrayList<>();
        mB1ackgrounds = imgUrls;
        // An empty array returns before backgroundUrl is touched, so any earlier value stays.
        if (imgUrls.length == 0) return;
        if ("solo".equals(room_type) && "video".equals(room_category)) {
            backgroundUrl = null;
        } else {
            backgroundUrl = imgUrls[0];
        }

        for (int i = 0; i < imgUrls.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.imgUrl = imgUrls[i];
            imageBean.isSelector = i == 0 ? true : false;
            imgs.add(imageBean);
        }

        createRoomBgAdapter = new CreateRoomBgAdapter(imgs);
        // A tap selects the tapped image, and removeOther then clears the rest, so one image stays
        // selected.
        createRoomBgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImageBean selectorImg = createRoomBgAdapter.getItem(position);
                selectorImg.isSelector = true;
                removeOther(position);
                backgroundUrl = selectorImg.imgUrl;
            }
        });
    }


    @Override
    public void checkRoomSuccess(CheckCreateResponse response) {

    }

    @Override
    public void getLableBackgroundSuccess(LableBgBean bgBeanList) {
        labels = bgBeanList.getLabels();

        // addAll throws if the response carries no labels, so this step expects a non-null list.
        voice_labels.clear();
        voice_labels.addAll(labels);

        // The cp lists are cleared before rebuilding, so a repeated call does not double them.
        cp_labels.clear();
        cp_Background.clear();
        cp_Cover.clear();

        /**加载速配数据标签**/
        if (bgBeanList.getCp_labels() != null) {

            List<LableBgBean.CpLabels> labelsCp = bgBeanList.getCp_labels();
            if (labelsCp.size() > 0) {
                // Each CpLabels entry is copied field by field into a Labels, and its covers are
                // also appended to the shared cp_Cover list.
                for (int i = 0; i < labelsCp.size(); i++) {
                    LableBgBean.Labels lableB = new LableBgBean.Labels();
                    lableB.setId(labelsCp.get(i).getId());
                    lableB.setName(labelsCp.get(i).getName());
                    lableB.setColors(labelsCp.get(i).getColors());
                    lableB.setCover(labelsCp.get(i).getCover());
                    List<LableBgBean.Cover> coverCpList = labelsCp.get(i).getCover();
                    cp_labels.add(lableB);
                    cp_Cover.addAll(coverCpList);
                }
            }
        }

        // addData appends, and the loop below reads items back from lableAdapter by the same index
        // as labels. The two lists therefore line up only while the adapter held nothing before
        // this call.
        lableAdapter.addData(this.labels);

        if (labels != null && labels.size() > 0) {

            for (int i = 0; i < labels.size(); i++) {
                LableBgBean.Labels itemLable = lableAdapter.getItem(i);

                // First label becomes the selection: its id goes to room_label and only its covers
                // are shown, with the first cover checked and used as the room cover.
                if (i == 0) {
                    room_label = labels.get(i).getId();

                    itemLable.setChecked(true);
                    itemLable.setPosition(0);

                    List<LableBgBean.Cover> coverList = labels.get(i).getCover();
                    if (coverList != null && coverList.size() > 0) {
                        coverAdapter.addData(coverList);
                        for (int j = 0; j < coverList.size(); j++) {
                            LableBgBean.Cover itemCover = coverAdapter.getItem(j);
                            if (j == 0) {
                                cover = itemCover.getImg();
                                itemCover.setIsCheck(true);
                            } else {
                                itemCover.setIsCheck(false);
                            }
                        }
                    }


                } else {
                    itemLable.setChecked(false);
                }

            }
        }

        background = bgBeanList.getBackground();
        /**加载速配背景图**/
        if (bgBeanList.getCpBackground() != null) {
            List<LableBgBean.CpBackground> cpBackground = bgBeanList.getCpBackground();
            if (cpBackground != null && cpBackground.size() > 0) {
                // Speed-dating backgrounds carry only an image, copied into plain Background items
                // so backgroundAdapter can show them.
                for (int i = 0; i < cpBackground.size(); i++) {
                    LableBgBean.Background lableBg = new LableBgBean.Background();
                    lableBg.setImg(cpBackground.get(i).getImg());
                    cp_Background.add(lableBg);
                }
            }
        }

        // Same append-then-read-by-index pattern as the labels. The first background is checked
        // and becomes backgroundUrl.
        backgroundAdapter.addData(background);
        if (background != null && background.size() > 0) {

            for (int i = 0; i < background.size(); i++) {
                LableBgBean.Background itemBg = backgroundAdapter.getItem(i);
                if (i == 0) {
                    backgroundUrl = itemBg.getImg();
                    itemBg.setCheck(true);
                } else {
                    itemBg.setCheck(false);
                }
            }
        }
    }

    /**
     * Unchecks every image except the one at position, then redraws the whole list.
     */
    private void removeOther(int position) {
        for (int i = 0; i < createRoomBgAdapter.getData().size(); i++) {
            ImageBean item = createRoomBgAdapter.getItem(i);
            if (i != position) {
                item.isSelector = false;
            }
        }
        createRoomBgAdapter.notifyDataSetChanged();
    }

    /**
     * Public mode: the check icon moves to the open option and the password input is hidden. Its
     * text is not cleared.
     */
    @OnClick(R.id.ll_pwd_open)
    public void pwdOpen() {
        imgPwdOpen.setImageResource(R.drawable.icon_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_no_check_room);
        pwdSet.setVisibility(View.GONE);
    }

    /**
     * Locked mode: the check icon moves to the lock option and the password input is shown.
     */
    @OnClick(R.id.ll_pwd_lock)
    public void pwdLock() {
        imgPwdOpen.setImageResource(R.drawable.icon_no_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_check_room);
        pwdSet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker is cancelled, returns before either request code is
        // checked.
        if (data == null) return;
        // The picked images are handed to the presenter for upload. An empty result only shows an
        // error toast.
        if (CHOOSE_COVER_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> coverList = PictureSelector.obtainMultipleResult(data);
            if (coverList.size() == 0) {
                ToastUtils.show("获取图片资源出现错误");
                return;
            }
            //上传封面
            presenter.uploadCover(coverList);
        }
        // Same flow as the cover branch, but for background images.
        if (CHOOSE_BACKGROUND_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> backgroundList = PictureSelector.obtainMultipleResult(data);
            if (backgroundList.size() == 0) {
                ToastUtils.show("获取图片资源出现错误");
                return;
            }
            //上传背景图
            presenter.uploadBackground(backgroundList);
        }

    }

    @Override
    public void uploadCoverSuccess(String path, String url) {
    }

    @Override
    public void uploadBackgroundSuccess(String path, String url) {
    }

    @OnClick(R.id.tv_start_create_room)
    public void createRoom() {
        // Name and notice are trimmed, while the password goes as typed, whether or not the
        // password input is visible. The label id is turned into text, so an unset label is sent
        // as "0".
        presenter.createRoom(etName.getText().toString().trim(), String.valueOf(room_label), cover, room_category,
                etNotice.getText().toString().trim(), room_type,
                backgroundUrl, edtPwd.getText().toString());
    }

    public List<LableBgBean.Labels> labels;


    /**
     * Kind buttons check the permission again before changing the choice. A refused tap shows a
     * toast and returns without touching room_category or room_type. The open and lock buttons
     * only toggle the password input.
     */
    @OnClick({R.id.rb_multiplayer_video, R.id.rb_single_video, R.id.rb_open,
            R.id.rb_lock, R.id.rb_voice_dating, R.id.rb_speed_dating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_multiplayer_video: //多人视频
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
                    ToastUtils.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "multi";
                setCoverBackbg(false);
                break;
            case R.id.rb_single_video: //单人视频
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
                    ToastUtils.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "solo";
                // A solo video room hides the cover and background sections, while every other
                // kind shows them.
                setCoverBackbg(true);
                break;
            case R.id.rb_open:      //公开
                pwdSet.setVisibility(View.GONE);
                break;
            case R.id.rb_lock:      //加密
                pwdSet.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_voice_dating://语音交友
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)) {
                    ToastUtils.show("您没有权限创建音频房间");
                    return;
                }
                room_category = "audio";
                room_type = "multi";
                setCoverBackbg(false);
                // Voice dating returns to the normal label grid and resets the selection to its
                // first label.
                setVoiceRoomLable();
                break;
            case R.id.rb_speed_dating://语音速配
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE)) {
                    ToastUtils.show("您没有权限创建语音速配房间");
                    return;
                }
                room_category = "audio_cp";
                room_type = "multi";
                setCoverBackbg(false);
                // Speed dating swaps the label, cover and background lists for the cp_ lists.
                setSpeedRoomLable();
                break;
        }
    }

    /**
     * Shows the normal grid and reselects its first label, its covers and its first cover. It
     * assumes lableAdapter still holds the items of labels in the same order. The background list
     * is left as it is.
     */
    private void setVoiceRoomLable() {
        rvLable.setVisibility(View.VISIBLE);
        rvCpLable.setVisibility(View.GONE);
        if (labels != null && labels.size() > 0) {

            for (int i = 0; i < labels.size(); i++) {
                LableBgBean.Labels itemLable = lableAdapter.getItem(i);

                if (i == 0) {
                    room_label = labels.get(i).getId();

                    itemLable.setChecked(true);
                    itemLable.setPosition(0);

                    List<LableBgBean.Cover> coverList = labels.get(i).getCover();
                    if (coverList != null && coverList.size() > 0) {
                        coverAdapter.setList(coverList);
                        for (int j = 0; j < coverList.size(); j++) {
                            LableBgBean.Cover itemCover = coverAdapter.getItem(j);
                            if (j == 0) {
                                cover = itemCover.getImg();
                                itemCover.setIsCheck(true);
                            } else {
                                itemCover.setIsCheck(false);
                            }
                        }
                    }

                } else {
                    itemLable.setChecked(false);
                }

            }
        }
    }

    /**
     * Loads the speed-dating lists into the three adapters, then checks index 0 of each. That sets
     * cover, backgroundUrl and room_label from the first cover, background and speed-dating label.
     */
    private void setSpeedRoomLable() {
        rvLable.setVisibility(View.GONE);
        rvCpLable.setVisibility(View.VISIBLE);
        // setList replaces the adapter contents, so each adapter index matches the same index of
        // its cp_ list in the loops below.
        rommCpLableAdapter.setList(cp_labels);

        /**设置速配语音背景**/
        backgroundAdapter.setList(cp_Background);

        /**设置速配视频封面**/
        coverAdapter.setList(cp_Cover);

        //选择封面
        if (cp_Cover != null && cp_Cover.size() > 0) {
            for (int j = 0; j < cp_Cover.size(); j++) {
                LableBgBean.Cover itemCover = coverAdapter.getItem(j);
                if (j == 0) {
                    cover = itemCover.getImg();
                    itemCover.setIsCheck(true);
                } else {
                    itemCover.setIsCheck(false);
                }
            }
        }

        //选择背景图
        if (cp_Background != null && cp_Background.size() > 0) {

            for (int i = 0; i < cp_Background.size(); i++) {
                LableBgBean.Background itemBg = backgroundAdapter.getItem(i);
                if (i == 0) {
                    backgroundUrl = itemBg.getImg();
                    itemBg.setCheck(true);
                } else {
                    itemBg.setCheck(false);
                }
            }
        }


        if (cp_labels != null && cp_labels.size() > 0) {

            for (int i = 0; i < cp_labels.size(); i++) {
                LableBgBean.Labels itemLable = rommCpLableAdapter.getItem(i);

                if (i == 0) {
                    room_label = cp_labels.get(i).getId();
                    itemLable.setChecked(true);
                    itemLable.setPosition(0);
                } else {
                    itemLable.setChecked(false);
                }

            }
        }


    }

    /**
     * Passing true hides both the cover and background sections, used for solo video. Passing
     * false shows both.
     */
    private void setCoverBackbg(boolean coverBackbg) {
        if (coverBackbg){
            ll_content_background.setVisibility(View.GONE);
            ll_content_cover.setVisibility(View.GONE);
        }else {
            ll_content_background.setVisibility(View.VISIBLE);
            ll_content_cover.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void createRoomSuccess(String roomId, String room_category, String room_type) {
        // The created room is joined through the shared room manager before this screen closes.
        RoomBaseNew.getInstance().joinRoom(roomId);
        finish();
    }
}
