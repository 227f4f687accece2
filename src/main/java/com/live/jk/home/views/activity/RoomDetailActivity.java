/*
 * Room information screen. It reads room and host details from intent extras and builds three
 * fragments (details, manager settings and blacklist), showing one at a time in
 * R.id.fl_room_detail. Only the details fragment is given data, and it is told to load again every
 * time it is shown. The title bar's right button opens RoomNewSettingsActivity for room managers
 * and owners, passing on the stored room response and the latest label and background.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.presenter.activity.RoomDetailPresenter;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.PreferenceHelper;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ToastUtils;

/**
 * 房间的详情等信息
 */
public class RoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailContract.View, View.OnClickListener {
    @BindView(R.id.content)
    public DefaultTitleLayout title;
    // 定义所需要房间详情、管理员设置、黑名单管理页面成员变量
    public RoomDetailFragment roomDetailFragment;// 详情
    public RoomManagerControlFragment adminControlFragment;// 管理员设置
    public RoomBlackManagerFragment blackManagerFragment; // 黑名单管理
    // 定义当前正在使用的Fragment的成员属性
    public BaseMvpFragment currentFragment;
    // 存储所有Fragment的集合
    public List<BaseMvpFragment> fragmentList = new ArrayList<>();


    public String roomName;
    public String roomOnline;
    public String roomAvatar;
    public String roomCover;
    public String hostUserId;
    public String hostUserAvatar;
    public String hostUserName;
    public RoomRole role;

    public int roomType;
    public String mRoomBackground;
    public String roomLableId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public void init() {
        super.init();


        Intent intent = getIntent();
        if (intent != null) {
            roomName = intent.getStringExtra("0x032");
            // The rooms put the count as a number, the video room as text.
            roomOnline = intent.hasExtra("0x033") ? String.valueOf(intent.getExtras().get("0x033")) : null;
            roomAvatar = intent.getStringExtra("0x034");
            roomLableId = intent.getStringExtra("room_lable_id");
            // 接收房主信息值
            hostUserId = intent.getStringExtra("0x035");
            hostUserAvatar = intent.getStringExtra("0x036");
            hostUserName = intent.getStringExtra("0x037");
            // The role decides whether the settings button works. A missing extra leaves it null,
            // which counts as no permission.
            role = (RoomRole) intent.getSerializableExtra("0x038");
            roomType = intent.getIntExtra("room_type", 0);
            roomCover = intent.getStringExtra("room_default_cover");
            mRoomBackground = intent.getStringExtra("room_background");
        }

        roomDetailFragment = new RoomDetailFragment();
        // Must run before showFragment(0), which calls getData on this fragment.
        roomDetailFragment.setData(roomName, roomOnline, roomCover, hostUserId, hostUserAvatar, hostUserName, role);
        adminControlFragment = new RoomManagerControlFragment();
        blackManagerFragment = new RoomBlackManagerFragment();
        fragmentList.add(roomDetailFragment);
        fragmentList.add(adminControlFragment);
        fragmentList.add(blackManagerFragment);

        showFragment(0);
        title.addRightClickListener(this);
    }

    @Override
    public void showFragment(int position) {
        // 获取将要显示的Fragment
        BaseMvpFragment targetFragment = fragmentList.get(position);
        if (targetFragment == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.fl_room_detail, targetFragment).commit();
        } else {
            fragmentTransaction.hide(currentFragment)
                    .show(targetFragment)
                    .commit();
        }
        // 重新赋值currentFragment属性
        currentFragment = targetFragment;
        // Only the details page reloads on every show; positions 1 and 2 load nothing here.
        switch (position) {
            case 0:
                // 房间详情页面
                roomDetailFragment.getData();
                break;
        }
    }


    /**
     * Activity结束
     */
    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }


    /**
     * 标题栏右侧按钮的点击事件
     */
    @Override
    public void onClick(View v) {// 跳转到RoomNewSettingsActivity
        // Managers and owners only. Any other role, including null, gets a toast instead.
        if (role == RoomRole.ROOM_MANAGER || role == RoomRole.ROOM_OWNER) {
            RoomDetailResponse responseData = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
            Intent intent = new Intent(RoomDetailActivity.this, RoomNewSettingsActivity.class);
            intent.putExtra("0x1112", responseData);
            intent.putExtra("room_type", this.roomType);
            intent.putExtra("room_deta", "detai");
            // Preference values win when present, with the current fields as defaults, so values
            // stored under these keys after this screen opened replace the original extras.
            roomLableId = PreferenceHelper.getInstance().getString("room_lable_id", roomLableId);
            mRoomBackground = PreferenceHelper.getInstance().getString("room_background", mRoomBackground);
            intent.putExtra("room_default_cover", this.roomCover);
            intent.putExtra("room_background", mRoomBackground);
            intent.putExtra("room_lable_id", roomLableId);
            startActivity(intent);
        } else {
            ToastUtils.showMessage("您没有房间设置权限");
        }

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
        // The back key and the back button both just finish, without returning a result.
        finish();
    }
}
