/*
 * Edits a room's settings. It fills a form from the RoomDetailResponse passed in the intent, lets
 * the user pick one label, cover and background from lists, and on the title bar's right action
 * sends everything to presenter.setRoom. The fields cover, backgroundUrl, room_label and
 * is_open_sweet hold the current choices: click listeners and getLableBackgroundSuccess write
 * them, and the save reads them. init must create the adapters before the label data callback
 * fills them. A successful save writes the choices to preferences, and the next data callback puts
 * them back into the lists. A confirmed room close stops publishing, leaves the room and unbinds
 * the room service.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.adapter.RommCpLableAdapter;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.room.RoomServiceManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.ngjk.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CommonDialog;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

/**
 * Acts as the View side of RoomNewSettingsContract. The presenter it talks to is the one built by
 * initPresenter and held by BaseActivity.
 */
public class RoomNewSettingsActivity extends BaseActivity<RoomNewSettingsPresenter> implements RoomNewSettingsContract.View {

    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitle;

    @BindView(R.id.et_name_create_room)
    public EditText etName;
    @BindView(R.id.rb_lock)
    public RadioButton rb_lock;
    @BindView(R.id.rb_open)
    public RadioButton rb_open;
    @BindView(R.id.rb_type0_room_setting)
    public RadioButton openSweet;
    @BindView(R.id.rb_type1_room_setting)
    public RadioButton closeSweet;
    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.pwd_set)
    public LinearLayout pwdSet;
    @BindView(R.id.btn_close_room)
    public Button btnCloseRoom;

    /**
     * The adapters are created in init through setRoomLable, setRoomCover and setRoomBackground.
     * The label click handler also resets coverAdapter, so all of them must exist before the user
     * or the data callback touches them.
     */
    public RoomBackgroundAdapter backgroundAdapter;
    public RommLableAdapter lableAdapter;
    public RommCpLableAdapter rommCpLableAdapter;
    public RoomCoverAdapter coverAdapter;
    public CreateRoomBgAdapter createRoomBgAdapter;
    public List<LableBgBean.Cover> coverLists = new ArrayList<>();
    public List<LableBgBean.Labels> voice_labels = new ArrayList<>();
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.rv_cp_lable)
    public RecyclerView rvCpLable;

    @BindView(R.id.et_notice_create_room)
    public EditText etNotice;
    @BindView(R.id.rv_cover)
    public RecyclerView rvCover;
    @BindView(R.id.rv_background)
    public RecyclerView rvBackground;
    @BindView(R.id.lin_pwd_set)
    public LinearLayout linPwdSet;
    /**
     * Image URL of the checked cover. It is null until a cover is chosen or preselected, and it is
     * set back to null whenever a different label is picked.
     */
    public String cover;
    /**
     * Image URL of the checked background, sent as the background argument of setRoom and saved
     * under "room_background" after a successful save.
     */
    public String backgroundUrl;
    /**
     * Id of the checked label. It stays 0 (the int default) if no label was ever matched or
     * clicked, and is sent to setRoom as a string.
     */
    public int room_label;
    /**
     * Kept in step with the two radio buttons by setOpen, and also set directly in init from the
     * room detail.
     */
    public boolean is_open_sweet;
    /**
     * Any non-empty value makes setFinish open a live room screen after a successful save.
     */
    public String finshSettings;
    public String getImag;
    public String room_category;
    public String room_type;
    public String roomDetail;
    /**
     * The cp_ lists are built in getLableBackgroundSuccess from the response's cp data and shown
     * only when roomType is 112235.
     */
    public List<LableBgBean.Labels> cp_labels = new ArrayList<>();
    public List<LableBgBean.Background> cp_Background = new ArrayList<>();
    /**
     * The response's background list, possibly with the saved background URL inserted at index 0.
     * It is also the same list object handed to backgroundAdapter.
     */
    public List<LableBgBean.Background> backgroundCpList;
    public List<LableBgBean.Cover> cp_Cover = new ArrayList<>();
    public String background;
    /**
     * mRoomDefCover and mRoomDefBackgroundr come from intent extras. Cover and background items
     * whose image equals them are preselected for rooms other than type 112235.
     */
    public String[] mB1ackgrounds;
    public String mRoomDefCover;
    public String mRoomDefBackgroundr;
    /**
     * Read from the "room_type" extra, defaulting to 0. The values 112233, 112234 and 112235
     * choose the branches in init, setFinish and the data callback.
     */
    public int roomType;
    /**
     * Kept as a string and parsed with Integer.parseInt when matched against label ids. An empty
     * or null value skips label preselection entirely.
     */
    public String roomLableID;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_new_settins_room;
    }

    @Override
    public RoomNewSettingsPresenter initPresenter() {
        return new RoomNewSettingsPresenter(this);
    }

    /**
     * Shows the password row; pwdLock below hides it. Neither clears edtPwd, so any typed password
     * is still sent on save.
     */
    @OnClick(R.id.pwd_open)
    public void pwdOpen() {
        pwdSet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.pwd_lock)
    public void pwdLock() {
        pwdSet.setVisibility(View.GONE);
    }


    /**
     * Both radio buttons report here. Only the checked event updates the flag, so the unchecked
     * event from the other button cannot overwrite it.
     */
    @OnCheckedChanged({R.id.rb_type0_room_setting, R.id.rb_type1_room_setting})
    public void setOpen(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_type0_room_setting) {
                is_open_sweet = true;
            } else {
                is_open_sweet = false;
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // May be null. The form-filling and owner checks below are guarded, and the lock state
        // falls back to open in that case.
        RoomDetailResponse response = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
        roomType = getIntent().getIntExtra("room_type", 0);
        roomLableID = getIntent().getStringExtra("room_lable_id");
        String roomLableKey = roomLableID+"=roomLable";
        mRoomDefCover = getIntent().getStringExtra("room_default_cover");
        mRoomDefBackgroundr = getIntent().getStringExtra("room_background");
        finshSettings = getIntent().getStringExtra("room_finsh_setting");

        // All form values are read at click time, not at init. Label, cover and background come
        // from the fields the list click handlers and data callback last set.
        defaultTitle.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String room_lable_old = room_label + "";

                presenter.setRoom(response.getRoom().getRoom_id(), etName.getText().toString().trim(),
                        String.valueOf(room_label), cover, backgroundUrl, is_open_sweet, etNotice.getText().toString().trim(), edtPwd.getText().toString());
            }
        });
        // Asks for confirmation first. Only confirm() calls presenter.closeRoom, and its result
        // arrives in closeRoomSuccess.
        btnCloseRoom.setOnClickListener((View v) -> {
            CommonDialog commonChooseDialog = new CommonDialog(this);
            commonChooseDialog.setContentText("确定关闭房间?");
            commonChooseDialog.setCallback(new CommonDialog.ConfirmCallback() {
                @Override
                public void confirm() {
                    presenter.closeRoom("");
                }
            });
            commonChooseDialog.show();

        });
        if (response != null) {
            etName.setText(response.getRoom().getRoom_name());
            etNotice.setText(response.getRoom().getRoom_welcome_word());
            background = response.getRoom().getRoom_background();
            // An is_open_sweet value of 1 checks the first radio button; any other value checks
            // the second. Checking a button also fires setOpen, which sets the same value.
            if (response.getRoom().getIs_open_sweet() == 1) {
                is_open_sweet = true;
                openSweet.setChecked(true);
                closeSweet.setChecked(false);
            } else {
                is_open_sweet = false;
                openSweet.setChecked(false);
                closeSweet.setChecked(true);
            }
            // The close button is shown only to the room owner. The owner's numeric user id is
            // turned into a string with "" + so it can be compared with UserManager's string id.
            if (UserManager.getInstance().getUserId().equals("" + response.getRoom().getUser_id())) {
                btnCloseRoom.setVisibility(View.VISIBLE);
            } else {
                btnCloseRoom.setVisibility(View.GONE);
            }

        }

        // A missing response or an auth flag of "N" shows the room as open, with the password row
        // hidden. Any other flag shows it as locked with the row visible, but edtPwd is left
        // empty.
        if (response == null || response.getRoom().getRoom_auth_flg().equals("N")) {
            rb_open.setChecked(true);
            rb_lock.setChecked(false);
            pwdSet.setVisibility(View.GONE);


        } else {
            rb_open.setChecked(false);
            rb_lock.setChecked(true);
            pwdSet.setVisibility(View.VISIBLE);

        }
        // The label, cover and background adapters are created here, before any label or
        // background data has arrived.
        setRoomLable();

        setRoomCover();
        setRoomBackground();
        // For roomType 112235 the cp label list replaces the normal label grid. setSpeedRoomLable
        // repeats this swap once data arrives.
        if (roomType == 112235) {
            rvCpLable.setVisibility(View.VISIBLE);
            rvLable.setVisibility(View.GONE);
        }


    }

    private void setCpRoomLable() {
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs only when finshSettings is non-empty. Type 112233 opens SinglePlayerLiveVideoActivity,
     * 112234 opens MultiPlayerAudioLiveActivity, and every other value, including 0, opens
     * SpeedAudioLiveActivity.
     */
    private void setFinish() {
        if (!TextUtils.isEmpty(finshSettings)) {
            if (roomType == 112233) {
                startActivity(new Intent(this, SinglePlayerLiveVideoActivity.class));
            } else if (roomType == 112234) {
                startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));

            } else {
                startActivity(new Intent(this, SpeedAudioLiveActivity.class));
            }
        }
    }

    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    /**
     * A horizontal list with 4dp gaps. A click makes that item the only checked one and records
     * its image in backgroundUrl.
     */
    private void setRoomBackground() {

        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackground.addItemDecoration(new HorizontalItemDecoration(DensityUtils2.dp2px(4.0F), this));
        rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is unchecked before the clicked one is checked, so exactly one
                // background is marked. notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Background item = (LableBgBean.Background) adapter.getItem(i);
                    item.setCheck(false);
                }
                LableBgBean.Background item = (LableBgBean.Background) adapter.getItem(position);
                item.setCheck(true);
                backgroundUrl = item.getImg();
                backgroundAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The same single-choice pattern as the background list, writing the clicked image into cover.
     */
    private void setRoomCover() {
        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtils2.dp2px(4.0F), this));
        rvCover.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Cover item = (LableBgBean.Cover) adapter.getItem(i);
                    item.setIsCheck(false);

                }
                LableBgBean.Cover item = (LableBgBean.Cover) adapter.getItem(position);
                cover = item.getImg();
                item.setIsCheck(true);

                coverAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Normal labels go in a 3-column grid with 10dp spacing. Cp labels go in a vertical list that
     * gets no click listener here, so its selection is fixed by setSpeedRoomLable.
     */
    private void setRoomLable() {
        lableAdapter = new RommLableAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvLable.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils2.dp2px(10.0F), false));
        rvLable.setLayoutManager(gridLayoutManager);
        rvLable.setAdapter(lableAdapter);

        rommCpLableAdapter = new RommCpLableAdapter();
        rvCpLable.setLayoutManager(new LinearLayoutManager(this));
        rvCpLable.setAdapter(rommCpLableAdapter);
        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Labels item = (LableBgBean.Labels) adapter.getItem(i);
                    item.setChecked(false);
                }
                LableBgBean.Labels item = (LableBgBean.Labels) adapter.getItem(position);
                item.setChecked(true);
                // This is the same element as item above, read through getData(). Its id becomes
                // room_label.
                LableBgBean.Labels lableBgBean = (LableBgBean.Labels) adapter.getData().get(position);

                room_label = lableBgBean.getId();
                lableAdapter.notifyDataSetChanged();

                // Picking a label clears every cover check and the chosen cover. Then setList
                // swaps in that label's own covers, so a cover from the old label cannot stay
                // selected.
                for (int i = 0; i < coverAdapter.getItemCount(); i++) {
                    LableBgBean.Cover cover = coverAdapter.getItem(i);
                    cover.setIsCheck(false);
                    RoomNewSettingsActivity.this.cover = null;

                }
                coverAdapter.setList(item.getCover());
            }
        });
    }


    @Override
    public void getRoomBackgroundSuccess(String[] backgrounds) {
    }

    @Override
    public void getLableBackgroundSuccess(LableBgBean bgBeanList) {

        List<LableBgBean.Labels> labels = bgBeanList.getLabels();

        // addData appends to whatever the adapter already holds. getItem(i) below therefore lines
        // up with labels.get(i) only when the adapter started empty.
        lableAdapter.addData(labels);
        cp_labels.clear();
        cp_Background.clear();
        cp_Cover.clear();
        if (labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                LableBgBean.Labels itemLable = (LableBgBean.Labels) lableAdapter.getItem(i);
                // With roomLableID "3", the label whose id is 3 is checked, room_label becomes 3,
                // and that label's covers are loaded. Every other label is unchecked.
                if (!TextUtils.isEmpty(roomLableID) ) {
                    if (labels.get(i).getId() == Integer.parseInt(roomLableID) ) {
                        room_label = labels.get(i).getId();
                        itemLable.setChecked(true);
                        List<LableBgBean.Cover> coverList = labels.get(i).getCover();
                        // The cover saved after the last successful save is added to the front of
                        // this label's cover list, unless a cover with the same image URL is
                        // already there. This keeps the saved cover selectable.
                        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("room_default_cover", ""))) {
                            String room_cover = PreferenceHelper.getInstance().getString("room_default_cover", "");
                            String temp=null;
                            for (LableBgBean.Cover cover1:coverList){
                                if (cover1.getImg().equals(room_cover)){
                                    temp = cover1.getImg();
                                }
                            }
                            if (temp==null){
                                LableBgBean.Cover cover = new LableBgBean.Cover();
                                cover.setImg(room_cover);
                                cover.setIsCheck(false);
                                coverList.add(0, cover);
                            }
                        }
                        if (coverList != null && coverList.size() > 0) {
                            // Rooms of type 112235 take their covers from cp_Cover in
                            // setSpeedRoomLable instead of from the matched label.
                            if (roomType != 112235) {
                                coverAdapter.addData(coverList);
                                // Checks the cover equal to mRoomDefCover, unchecks the rest, and
                                // copies the matching image into cover. If nothing matches, cover
                                // keeps its previous value.
                                for (int j = 0; j < coverList.size(); j++) {
                                    LableBgBean.Cover itemCover = (LableBgBean.Cover) coverAdapter.getItem(j);
                                    if (!TextUtils.isEmpty(mRoomDefCover) && mRoomDefCover.equals(itemCover.getImg())) {
                                        cover = itemCover.getImg();
                                        itemCover.setIsCheck(true);
                                    } else {
                                        itemCover.setIsCheck(false);
                                    }
                                }
                            }

                        }

                    } else {
                        itemLable.setChecked(false);
                    }
                }
            }

        }


        // voice_labels is replaced rather than appended to, so it always mirrors the latest
        // response's normal labels.
        voice_labels.clear();

        voice_labels.addAll(labels);
        // Each cp label is copied into a Labels object so RommCpLableAdapter works with the same
        // type as the normal grid. The covers of all cp labels are pooled into one cp_Cover list.
        if (bgBeanList.getCp_labels() != null) {
            List<LableBgBean.CpLabels> labelsCp = bgBeanList.getCp_labels();
            if (labelsCp.size() > 0) {
                for (int i = 0; i < labelsCp.size(); i++) {
                    LableBgBean.Labels lableB = new LableBgBean.Labels();
                    lableB.setId(labelsCp.get(i).getId());
                    lableB.setName(labelsCp.get(i).getName());
                    lableB.setColors(labelsCp.get(i).getColors());
                    lableB.setCover(labelsCp.get(i).getCover());
                    List<LableBgBean.Cover> coverCpList = labelsCp.get(i).getCover();
                    cp_labels.add(lableB);
                    cp_Cover.addAll(coverCpList);

                    // Runs only for the first cp label, after its covers are added. The saved
                    // cover is put at index 0 with no duplicate check, so it leads the cp cover
                    // list.
                    if (i == 0 && !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("room_default_cover", ""))) {
                        String room_cover = PreferenceHelper.getInstance().getString("room_default_cover", "");
                        LableBgBean.Cover cover = new LableBgBean.Cover();
                        cover.setImg(room_cover);
                        cover.setIsCheck(false);
                        cp_Cover.add(0, cover);
                    }
                }


            }

        }

        // The saved background URL is inserted at index 0 of the response's backgrounds when no
        // background has the same image. This keeps the last saved background in the normal list.
        backgroundCpList = bgBeanList.getBackground();
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("room_background", ""))) {
            String room_Background = PreferenceHelper.getInstance().getString("room_background", "");
            if (cp_Background.indexOf(room_Background) == -1) {
                String temp=null;
                for (LableBgBean.Background background:backgroundCpList){
                    if (background.getImg().equals(room_Background)){
                        temp = background.getImg();
                    }
                }
                if (temp==null){
                    LableBgBean.Background lableBgroom = new LableBgBean.Background();
                    lableBgroom.setImg(room_Background);
                    backgroundCpList.add(0, lableBgroom);
                }
            }
        }

        // Cp backgrounds are copied into Background objects. While handling the first one, the
        // saved background is put at index 0 if no cp background has that image, so it leads
        // cp_Background.
        if (bgBeanList.getCpBackground() != null ) {
            List<LableBgBean.CpBackground> cpBackground = bgBeanList.getCpBackground();
            if (cpBackground != null && cpBackground.size() > 0) {
                for (int i = 0; i < cpBackground.size(); i++) {
                    LableBgBean.Background lableBg = new LableBgBean.Background();
                    lableBg.setImg(cpBackground.get(i).getImg());
                    cp_Background.add(lableBg);
                    if (i == 0 && !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("room_background", ""))) {
                        String room_Background = PreferenceHelper.getInstance().getString("room_background", "");
                        String temp = null;
                        for (LableBgBean.CpBackground background : cpBackground) {
                            if (room_Background.equals(background.getImg())) {
                                temp = background.getImg();
                            }
                        }
                        if (temp == null) {
                            LableBgBean.Background lableBgroom = new LableBgBean.Background();
                            lableBgroom.setImg(room_Background);
                            cp_Background.add(0, lableBgroom);
                        }
                    }
                }



            }

        }


        if (roomType == 112235) {
            setSpeedRoomLable();
        } else {

            // Normal rooms show the response backgrounds. The item equal to mRoomDefBackgroundr is
            // checked and its image copied into backgroundUrl; if none matches, backgroundUrl
            // keeps its old value.
            backgroundAdapter.addData(backgroundCpList);
            if (backgroundCpList != null && backgroundCpList.size() > 0) {
                for (int i = 0; i < backgroundCpList.size(); i++) {
                    LableBgBean.Background itemBg = (LableBgBean.Background) backgroundAdapter.getItem(i);
                    if (!TextUtils.isEmpty(mRoomDefBackgroundr) && mRoomDefBackgroundr.equals(itemBg.getImg())) {
                        String indexText = i + "=i";
                        String bgText = mRoomDefBackgroundr + "=mRoomBackground";
                        itemBg.setCheck(true);
                        backgroundUrl = itemBg.getImg();
                    } else {
                        itemBg.setCheck(false);
                    }
                }
            }
        }


    }

    /**
     * Fills all three adapters from the cp_ lists and checks the first item of each. cover,
     * backgroundUrl and room_label therefore start as the first cover, background and cp label.
     * The intent's default cover and background are not consulted on this path.
     */
    private void setSpeedRoomLable() {
        rvLable.setVisibility(View.GONE);
        rvCpLable.setVisibility(View.VISIBLE);
        rommCpLableAdapter.addData(cp_labels);
        backgroundAdapter.addData(cp_Background);
        coverAdapter.addData(cp_Cover);
        if (cp_Cover != null && cp_Cover.size() > 0) {
            for (int j = 0; j < cp_Cover.size(); j++) {
                LableBgBean.Cover itemCover = (LableBgBean.Cover) coverAdapter.getItem(j);
                if (j == 0) {
                    cover = itemCover.getImg();
                    itemCover.setIsCheck(true);
                } else {
                    itemCover.setIsCheck(false);
                }
            }
        }
        if (cp_Background != null && cp_Background.size() > 0) {
            for (int i = 0; i < cp_Background.size(); i++) {
                LableBgBean.Background itemBg = (LableBgBean.Background) backgroundAdapter.getItem(i);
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
                LableBgBean.Labels itemLable = (LableBgBean.Labels) rommCpLableAdapter.getItem(i);
                if (i == 0) {
                    room_label = cp_labels.get(i).getId();
                    itemLable.setChecked(true);
                    // Only the first cp label gets a position, 0; the others keep whatever
                    // position they had.
                    itemLable.setPosition(0);
                } else {
                    itemLable.setChecked(false);
                }
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void uploadBackgroundSuccess(String data, String url) {
    }

    /**
     * The saved keys are the same ones getLableBackgroundSuccess reads next time, so the chosen
     * cover and background are added back into the lists. setFinish runs before finish, so the
     * live screen starts while this screen is still open.
     */
    @Override
    public void setRoomSuccess() {
        PreferenceHelper.getInstance().putString("room_lable_id", room_label+"");
        PreferenceHelper.getInstance().putString("room_default_cover", cover);
        PreferenceHelper.getInstance().putString("room_background", backgroundUrl);
        String labelMessage = room_label + "=room_label";
        ToastUtils.show("保存成功");
        setFinish();
        finish();
    }

    /**
     * Closes the live room screens held in ActivityStack and this screen, then stops publishing
     * the stream, leaves the Zego room and unbinds the room service. It then opens
     * CloseRoomActivity with the close result under "0x001" and posts event 11114 on the event
     * bus.
     */
    @Override
    public void closeRoomSuccess(CloseRoomResponse data) {
        ToastUtils.show("关闭成功!");
        ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
        ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
        finish();
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        RoomServiceManager.getInstance().unBinderService();
        Intent intent = new Intent(RoomNewSettingsActivity.this, CloseRoomActivity.class);
        intent.putExtra("0x001", data);
        startActivity(intent);
        EventBusHelper.post(new EventMessage(11114));
    }

}
