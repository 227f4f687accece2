/*
 * Screen for editing a room announcement. It shows an optional starting text from the "0x1111"
 * intent extra with a live character count out of 120. The title bar's right button sends the room
 * id, the trimmed title and the trimmed content to the presenter. On success it stores the title
 * in preferences under the same "0x1111" key and closes.
 */
package com.live.jk.home.views.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;
import com.live.ngjk.R;

import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

public class RoomAnnouncementSettingActivity extends BaseActivity<RoomAnnouncementSettingPresenter> implements RoomAnnouncementSettingContract.View {
    @BindView(R.id.tv_title_input_hint)
    public TextView tvInputHint;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.content)
    public DefaultTitleLayout title;
    public int roomType;
    public String mRoomId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_announcement_setting;
    }

    @Override
    public RoomAnnouncementSettingPresenter initPresenter() {
        return new RoomAnnouncementSettingPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        roomType = getIntent().getIntExtra("room_type", 0);
        mRoomId = getIntent().getStringExtra("room_id");

        // Sends trimmed text, so leading and trailing spaces never reach the presenter.
        title.addRightClickListener((View v) -> {
            presenter.setAnnouncement(mRoomId, etTitle.getText().toString().trim(), etContent.getText().toString().trim());
        });
        final String asString = getIntent().getStringExtra("0x1111");
        if (asString != null) {
            // A 5-character extra makes the counter read "5/120". The watcher is added only
            // afterwards, so this line alone sets the count for the starting text.
            tvInputHint.setText(asString.length() + "/120");
            etTitle.setText(asString);
        }
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Both callbacks write the count: beforeTextChanged sees the old length and
                // onTextChanged the new one. Because onTextChanged runs second, the new length is
                // what stays visible.
                tvInputHint.setText(s.length() + "/120");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputHint.setText(s.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_back)
    public void back() {
        onBackPressed();
    }

    /**
     * 设置公告成功
     */
    @Override
    public void setAnnouncementSuccess() {
        ToastUtils.showMessage("保存成功");
        String  str = etTitle.getText().toString() + "getText";
        // Saved untrimmed, although the presenter received the trimmed title.
        PreferenceHelper.getInstance().putString("0x1111",etTitle.getText().toString());
        finish();
    }

    /**
     * 设置是否需要状态栏
     */
    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
