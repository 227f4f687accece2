package com.live.jk.main.views.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.home.views.fragment.MorePartyFragment;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.EventFrameLayout;
import com.live.ngjk.R;

import java.util.ArrayList;

import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.MainPresenter;
import unnamed.MainView;

/**
 * The main screen: five bottom tabs (home, party, find, message, mine) that switch fragments in
 * R.id.content, the message tab's unread dot, the first-charge image for new users, the update
 * dialog when the server offers a newer version, and the bubble (fraPop) of a minimised room that
 * rejoins the room on a tap and leaves it with the close button. Views are bound by
 * MainActivity_ViewBinding.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    public static final int TAB_HOME = 0;
    public static final int TAB_PARTY = 1;
    public static final int TAB_FIND = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    public RadioButton rbHome;
    public RadioButton rbMessage;
    public RadioButton rbMine;
    public RadioButton rbFindmain;
    public RadioButton rbPartyMain;
    public RelativeLayout rlPartyMain;
    public ImageView imgMinmize;
    public ImageView imgFirstCharge;
    /** Unread count of the message tab; hidden when nothing is unread. */
    public TextView imgDot;
    /** Bubble of the minimised room. */
    public EventFrameLayout fraPop;

    /** Each tab's fragment, created and added the first time its tab is chosen. */
    public Fragment[] fragments = new Fragment[5];
    public int currentTab = -1;
    public Animation rotate;
    /**
     * Room shown in the bubble: set when a room is minimised, null once it is left. The home lists
     * read it to decide whether a tapped room must first leave this one.
     */
    public String roomId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        super.init();
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        rotate.setInterpolator(new LinearInterpolator());
        fraPop.setVisibility(View.GONE);
        fraPop.setOnClickListener(v -> joinMinimizedRoom());
        imgDot.setVisibility(View.GONE);
        imgFirstCharge.setVisibility(View.GONE);
        imgFirstCharge.setOnClickListener(v -> FloatWindowManager.getInstance().showFirstGiftPop(new ArrayList<>()));
        showTab(TAB_HOME);
    }

    public void clickHome() {
        showTab(TAB_HOME);
    }

    public void clickParty() {
        showTab(TAB_PARTY);
    }

    public void clickFindMain() {
        showTab(TAB_FIND);
    }

    public void clickMessage() {
        showTab(TAB_MESSAGE);
    }

    public void clickMine() {
        showTab(TAB_MINE);
    }

    /**
     * Hides the current tab's fragment and shows the chosen one, adding it on first use, then
     * checks only the chosen tab's button (the buttons sit in separate rows, so the radio group
     * does not uncheck the others).
     */
    public void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
        rbHome.setChecked(index == TAB_HOME);
        rbPartyMain.setChecked(index == TAB_PARTY);
        rbFindmain.setChecked(index == TAB_FIND);
        rbMessage.setChecked(index == TAB_MESSAGE);
        rbMine.setChecked(index == TAB_MINE);
    }

    public Fragment newTabFragment(int index) {
        switch (index) {
            case TAB_PARTY:
                return new MorePartyFragment();
            case TAB_FIND:
                return new FindFragment();
            case TAB_MESSAGE:
                return new MessageFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            // An audio room was minimised: show its bubble.
            case 111131:
            case 111133:
                showRoomBubble((EnterRoomResponse) event.getData());
                break;
            // The room was left elsewhere.
            case 11114:
                hideRoomBubble();
                break;
            // "More rooms" and "find more voices" after publishing a voice sign.
            case 111256:
                clickParty();
                break;
            case 111257:
                clickFindMain();
                break;
            // Unread messages of a session or the system notifications were read.
            case 111260:
                presenter.getClearUnread((String) event.getData());
                break;
            case 111261:
                presenter.getClearSystemUnread();
                break;
        }
    }

    /** Shows the bubble with the room's cover, or the host's avatar when it has none, rotating. */
    public void showRoomBubble(EnterRoomResponse response) {
        roomId = RoomBaseNew.getInstance().getRoomId();
        if (response != null) {
            if (response.getRoom_detail().getRoom_cover() != null) {
                ImageLoader.loadImage(imgMinmize, response.getRoom_detail().getRoom_cover());
            } else {
                ImageLoader.loadImage(imgMinmize, response.getRoom_host_user().getUser_avatar());
            }
        }
        fraPop.setVisibility(View.VISIBLE);
        imgMinmize.startAnimation(rotate);
    }

    public void hideRoomBubble() {
        roomId = null;
        fraPop.setVisibility(View.GONE);
        imgMinmize.clearAnimation();
    }

    /** Goes back into the minimised room: a tap on the bubble, or on that room in a home list. */
    public void joinMinimizedRoom() {
        fraPop.setVisibility(View.GONE);
        RoomBaseNew.getInstance().joinRoom(RoomBaseNew.getInstance().getRoomId());
    }

    /** Asks the server to leave the minimised room; the observer gets the answer. */
    public void leaveRoom(BaseObserver observer) {
        ApiFactory.getInstance().leaveRoom(roomId, observer);
    }

    /** The bubble's close button: leaves the minimised room and stops its audio. */
    public void close() {
        if (roomId == null) {
            return;
        }
        leaveRoom(new BaseObserver() {
            @Override
            public void start() {
                super.start();
                showLoading();
            }

            @Override
            public void success() {
                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                ZGManager.getInstance().loginOutRoom();
                RoomBaseNew.getInstance().setMinimize(false);
                RoomBaseNew.getInstance().setRoomId();
                hideRoomBubble();
            }

            @Override
            public void completed() {
                super.completed();
                dismissLoading();
            }
        });
    }

    @Override
    public void getUserInfoSuccess(UserInfoResponse data) {
        updateMessageDot(data.getTotal_unread());
        imgFirstCharge.setVisibility(data.getIs_new_user() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getClearUnread(ClearSystemUnreadBean data) {
        updateMessageDot(data.getMsgnum());
    }

    @Override
    public void getClearSystemUnread(ClearSystemUnreadBean data) {
        updateMessageDot(data.getMsgnum());
    }

    /** Shows the count on the message tab, "99+" from 99 on, and hides the dot at 0. */
    public void updateMessageDot(int count) {
        if (count <= 0) {
            imgDot.setVisibility(View.GONE);
        } else {
            imgDot.setText(count >= 99 ? "99+" : String.valueOf(count));
            imgDot.setVisibility(View.VISIBLE);
        }
    }

    /** Offers the update only when the server's version code is above the installed one. */
    @Override
    public void getUpdateVersionSuccess(UpdateVersionBean data) {
        if (data != null && data.getVersion_code() > AppUtils.getAppVersionCode()) {
            String isForce = "Y".equals(data.getIs_force()) ? "Y" : "N";
            new UpdateVersionActivity(this, isForce, data.getUrl(), data.getContent(), data.getVersion()).show();
        }
    }
}
