/*
 * Edits an existing room's settings. init fills the form from the room detail passed in the
 * launching intent, and the user can change the name, welcome text, sweet mode, background and
 * password lock before the title bar's right action asks the presenter to save. Background images
 * come either from a list the presenter delivers through getRoomBackgroundSuccess or from a photo
 * picker whose result the presenter uploads; both paths end by storing a URL in background.
 * setRoomSuccess, back and onBackPressed start a live-room screen chosen from roomType and then
 * finish, while closeRoomSuccess opens the closed-room screen instead.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.contract.activity.RoomSettingContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.ImageBean;
import com.live.jk.home.presenter.activity.RoomSettingPresenter;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonDialog;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PictureLauncher;
import unnamed.ToastUtils;

public class RoomSettingActivity extends BaseActivity<RoomSettingPresenter> implements RoomSettingContract.View {
    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.et_name_room_setting)
    public EditText etName;
    @BindView(R.id.et_welcome)
    public EditText etWelcome;
    @BindView(R.id.btn_close_room)
    public Button btnCloseRoom;
    @BindView(R.id.rb_type0_room_setting)
    public RadioButton openSweet;
    @BindView(R.id.rb_type1_room_setting)
    public RadioButton closeSweet;
    @BindView(R.id.ll_background)
    public RecyclerView llBackground;
    @BindView(R.id.ll_pwd_open)
    public LinearLayout linPwdOpen;
    @BindView(R.id.ll_pwd_lock)
    public LinearLayout linPwdLock;
    @BindView(R.id.iv_checked_pwd_open)
    public ImageView imgCheckOpen;
    @BindView(R.id.iv_check_pwd_lock)
    public ImageView imgCheckLock;
    @BindView(R.id.pwd_set)
    public LinearLayout linPwdSet;
    @BindView(R.id.edt_pwd)
    public EditText edtPassword;

    /**
     * Request code that onActivityResult checks to recognise the picker result started by
     * chooseBackground.
     */
    public static final int CHOOSE_BACKGROUND_REQUEST_CODE = 2339;
    /**
     * Read from the room_type extra with a default of 0; 112233 and 112234 select specific live
     * screens, and any other value falls to the last branch of each navigation method.
     */
    public int roomType;
    /**
     * Sent as the sweet flag on save; setOpen updates it whenever one of the two radio buttons
     * becomes checked.
     */
    public boolean is_open_sweet;
    public CreateRoomBgAdapter createRoomBgAdapter;
    /**
     * Background URL sent on save; it is taken from the room detail and then replaced by an
     * uploaded image or a tapped list item, whichever happens last.
     */
    public String background;

    /**
     * Selects the password lock: swaps the check icons and shows the password entry row. pwdOpen
     * mirrors this and hides the row, but the hidden password text is still read on save.
     */
    @OnClick(R.id.ll_pwd_lock)
    public void pwdLock() {
        imgCheckLock.setImageResource(R.drawable.icon_check_room);
        imgCheckOpen.setImageResource(R.drawable.icon_no_check_room);
        linPwdSet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_pwd_open)
    public void pwdOpen() {
        imgCheckOpen.setImageResource(R.drawable.icon_check_room);
        imgCheckLock.setImageResource(R.drawable.icon_no_check_room);
        linPwdSet.setVisibility(View.GONE);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_setting;
    }

    @Override
    public RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        // Default choice for when no room detail was passed; it is overwritten below when one is.
        openSweet.setChecked(true);
        // Room detail passed by the caller under the key "0x1112". It may be null, and each use
        // below checks for that.
        RoomDetailResponse response = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
        title.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a room detail there is no room id, so the save action does nothing. The
                // name and welcome text are trimmed, and the password is sent exactly as typed.
                if (response != null)
                    presenter.setRoom(response.getRoom().getRoom_id(), etName.getText().toString().trim(), background, is_open_sweet, etWelcome.getText().toString().trim(), edtPassword.getText().toString());
            }
        });
        // Closing needs confirmation: only the dialog's confirm callback asks the presenter to
        // close, and success arrives in closeRoomSuccess.
        btnCloseRoom.setOnClickListener(v -> {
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
        roomType = getIntent().getIntExtra("room_type", 0);
        if (response != null) {
            etName.setText(response.getRoom().getRoom_name());
            etWelcome.setText(response.getRoom().getRoom_welcome_word());
            background = response.getRoom().getRoom_background();
            // Only a value of exactly 1 counts as open; any other value checks the closed radio
            // button.
            is_open_sweet = response.getRoom().getIs_open_sweet() == 1;
            if (response.getRoom().getIs_open_sweet() == 1) {
                openSweet.setChecked(true);
                closeSweet.setChecked(false);
            } else {
                openSweet.setChecked(false);
                closeSweet.setChecked(true);
            }
            // The close button is shown only when the signed-in user's id string equals the room
            // owner's id converted to a string.
            if (UserManager.getInstance().getUserId().equals("" + response.getRoom().getUser_id())) {
                btnCloseRoom.setVisibility(View.VISIBLE);
            } else
                btnCloseRoom.setVisibility(View.GONE);
        }
        if (response != null) {
            // A flag of "N" means no password, so the open option is checked and the password row
            // is hidden. Any other flag shows the locked state, the same as pwdLock does.
            if (response.getRoom().getRoom_auth_flg().equals("N")) {
                imgCheckOpen.setImageResource(R.drawable.icon_check_room);
                imgCheckLock.setImageResource(R.drawable.icon_no_check_room);
                linPwdSet.setVisibility(View.GONE);
            } else {
                imgCheckLock.setImageResource(R.drawable.icon_check_room);
                imgCheckOpen.setImageResource(R.drawable.icon_no_check_room);
                linPwdSet.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // Returns to the live screen for the room kind. 112233 goes to the single-player video
        // screen and 112234 to the multi-player audio screen; anything else, including the default
        // 0, goes to the speed audio screen. This screen then finishes.
        if (roomType == 112233) {
            startActivity(new Intent(this, SinglePlayerLiveVideoActivity.class));
        } else if (roomType == 112234) {
            startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
        } else {
            startActivity(new Intent(this, SpeedAudioLiveActivity.class));
        }
        finish();
    }

    @OnClick(R.id.rl_background)
    public void chooseBackground() {
        // The picked image comes back through onActivityResult with this request code.
        PictureLauncher.launch(this, CHOOSE_BACKGROUND_REQUEST_CODE);
    }

    @OnCheckedChanged({R.id.rb_type0_room_setting, R.id.rb_type1_room_setting})
    public void setOpen(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button's event changes the flag, so an unchecked event from the
        // other button cannot override it.
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_type0_room_setting) {
                is_open_sweet = true;
            } else {
                is_open_sweet = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent carries no selection, so it is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == CHOOSE_BACKGROUND_REQUEST_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> backgroundList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is reported with a toast instead of being uploaded.
            if (backgroundList.size() == 0) {
                ToastUtils.showToast("获取图片资源出现错误");
                return;
            }
            // The upload result arrives in uploadBackgroundSuccess.
            presenter.uploadBackground(backgroundList);
        }
    }

    @Override
    public void uploadBackgroundSuccess(String path, String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The uploaded URL becomes the background sent by the next save; the local path is not
        // used.
        background = url;
    }

    @Override
    public void setRoomSuccess() {
        // For 112233 the single-player video screen opens; 112234 and every other value open the
        // multi-player audio screen.
        ToastUtils.showToast("保存成功");
        if (roomType == 112233) {
            startActivity(new Intent(this, SinglePlayerLiveVideoActivity.class));
        } else if (roomType == 112234) {
            startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
        } else {
            startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
        }
        finish();
    }

    @Override
    public void closeRoomSuccess(CloseRoomResponse response) {
        // Hands the close result to CloseRoomActivity under the key "0x001" and posts an event
        // with code 11114 on the event bus before finishing.
        ToastUtils.showToast("关闭成功!");
        Intent intent = new Intent(this, CloseRoomActivity.class);
        intent.putExtra("0x001", response);
        startActivity(intent);
        EventBusHelper.post(new EventMessage(11114));
        finish();
    }

    @Override
    public void getRoomBackgroundSuccess(String[] backgrounds) {
        List<ImageBean> imgs = new ArrayList<>();
        // An empty array returns early, leaving the background list untouched.
        if (backgrounds.length == 0)
            return;
        for (int i = 0; i < backgrounds.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.imgUrl = backgrounds[i];
            // Only the first image starts out selected; background itself does not change until an
            // item is tapped.
            imageBean.isSelector = i == 0 ? true : false;
            imgs.add(imageBean);
        }
        llBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        createRoomBgAdapter = new CreateRoomBgAdapter(imgs);
        llBackground.setAdapter(createRoomBgAdapter);
        createRoomBgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping marks this item, clears every other item through removeOther, and makes
                // its URL the background to save.
                ImageBean selectorImg = (ImageBean) createRoomBgAdapter.getItem(position);
                selectorImg.isSelector = true;
                removeOther(position);
                background = selectorImg.imgUrl;
            }
        });
    }

    /**
     * Clears the selection of every item except the one at position, then redraws the whole list;
     * the caller has already marked the tapped item.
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

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    /**
     * The system back key follows setRoomSuccess's mapping: 112233 goes to the single-player video
     * screen and any other value to the multi-player audio screen, then this screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (roomType == 112233) {
            startActivity(new Intent(this, SinglePlayerLiveVideoActivity.class));
        } else if (roomType == 112234) {
            startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
        } else {
            startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
        }
        finish();
    }
}
