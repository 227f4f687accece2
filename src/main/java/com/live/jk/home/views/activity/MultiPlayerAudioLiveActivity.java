/*
 * Runs the screen for a multi-seat voice room. It shows three pages in a ViewPager: a chat list,
 * the main room view and an online-user list. It opens with an entry response passed in the
 * intent, then receives presenter callbacks for entering, reconnecting, leaving, collecting and
 * reporting, and routes incoming IM text, gift and bag-gift messages into seat state in
 * MultiMicManager and into both message lists. EventBus codes forward stream and sound-level
 * updates and unread counts to the main fragment. State is shared through enterRoomResponse, the
 * room id held by RoomBaseNew and several PrefsManager keys. IM callbacks are registered in
 * initData under the presenter key and removed with that same key on leave, kick or close.
 */
package com.live.jk.home.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.activity.MultiPlayerAudioLivePresenter;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.home.views.ui.MessageDialog;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.UnReadMsgNumMessage;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.RoomServiceManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EmptyDataResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.SingleMenuDialog;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.AppUtils;
import unnamed.EventMessage;
import unnamed.CountdownTimerManager;
import unnamed.CommonDialog;
import unnamed.DensityUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.ImageLoader;
import unnamed.NetStateChecker;
import unnamed.OtherReporter;
import unnamed.PersonalClickCallback;
import unnamed.PrefsManager;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import unnamed.ScreenStateMonitor;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.TextFormatUtils;
import unnamed.ToastUtil;
import unnamed.TopActivityProvider;

/**
 * Acts as the presenter's view, the IM message and chat receiver, and a network and app-status
 * listener. Those last two listeners are registered in init and unregistered in onDestroy, and
 * their four callbacks have empty bodies here.
 */
public class MultiPlayerAudioLiveActivity extends BaseActivity<MultiPlayerAudioLivePresenter> implements MultiPlayerAudioLiveContract.View, iMessageCallback, iChatMessageCallback, SomeEventListener, OnDissMissListener, NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {

    /**
     * The title bar. initData passes it to ImmersionBar so that it sits below the status bar.
     */
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    @BindView(R.id.multiAudioRoomTitle)
    public TextView tvTitle;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.bg)
    public ImageView imgBg;
    /**
     * The collect button. It is hidden whenever isCollection parses to a positive number, and
     * shown again when a collection is cancelled.
     */
    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;
    /**
     * The music button starts hidden. It is shown when the current user is the room host or takes
     * the host seat, and hidden again on a down_seat_host message.
     */
    @BindView(R.id.tv_music)
    public ImageView tvMusic;
    @BindView(R.id.room_gift)
    public TextView tvRoomGIft;
    /**
     * Pages come from the fragments list. Page 1 is the start page, and page 2 changes the title
     * to the online label.
     */
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    /**
     * Page order is chat, main room, online. The pager adapter and the page-change title logic
     * both depend on these positions.
     */
    public List<Fragment> fragments;
    public MultiChatPagerAdapter mAdapter;
    /**
     * The main room fragment. Most seat, gift, unread and message-list updates go here, and its
     * own mEnterRoomResponse copy is read for the host id and the room name.
     */
    public MultiPlayerAudioLiveNewFragment fragment;
    public MultiPlayerAudioChatFragment chatFragment;
    /**
     * The online-user list. Its user-card clicks are forwarded to the main fragment's card dialog.
     */
    public SingleLiveOnlineFragment onlineFragment;
    /**
     * Starts as the intent extra "0x025" and is replaced on enterRoomSuccess and reconnectSuccess.
     * The gift, bag-gift, report and anchor-gift paths read its room detail directly, so they
     * assume it has been set by then.
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Holds the room's collection count as a string. The server value is parsed as an int, and
     * collectionSuccess overwrites it with "1" or "0" so that the menu dialog shows the right
     * collect option.
     */
    public String isCollection;


    /**
     * One parser serves both the gift and car SVGA animations. It is created in initData, so
     * playSvga and the gift handlers need initData to have run first.
     */
    public SVGAParser svgaParser;
    /**
     * Holds the room-wide gift count from the latest gift message.
     */
    public int totalGiftNum;
    /**
     * Set to true by the screen monitor when the user unlocks the screen or presses home.
     */
    public boolean isUserPresent;
    public String room_id;
    /**
     * Stays null until getShareUserInfo delivers a share URL. It is handed to the menu dialog each
     * time that dialog opens.
     */
    public String shareUrl;
    /**
     * Seat labels passed in the intent under "0x040". They reach both message fragments only when
     * the list is non-empty.
     */
    public List<RoomUserLabelBean> userlabel;
    /**
     * Created only by setScreenChange, which wires the screen-off, unlock and home callbacks.
     */
    public ScreenStateMonitor screenListener;

    @OnClick(R.id.back)
    public void back() {
        // Pops the top-activity record first, then minimizes. Leaving the room is not requested on
        // this path.
        TopActivityProvider.popTopActivity();
        sendBackChange();
    }

    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // Passes true to request a collection of the current room. The result returns through
        // collectionSuccess, which hides the button and updates isCollection.
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    /**
     * Static, so it outlives this instance. initData sets it to true for each opened room screen.
     */
    public static boolean returnMulti = false;


    /**
     * The refuse button on the camera-request banner. Its click listener is set anew for each
     * apply_camera message.
     */
    @BindView(R.id.refuse)
    public ImageView imgRefuse;

    @BindView(R.id.ic_to_video)
    public ImageView imgVideo;

    @BindView(R.id.round_img)
    public ImageView imgVideoAvatar;

    /**
     * The camera-request banner. initData moves its top margin below the status bar, and
     * apply_camera, refuse_camera, cancel_camera and the timeout handler toggle its visibility.
     */
    @BindView(R.id.lin_avatar)
    public RelativeLayout relAvatar;

    @BindView(R.id.user_name)
    public TextView tvUserName;
    @BindView(R.id.iv_room_block)
    public ImageView imgRoomBlock;
    /**
     * Plays the mount (car) entry animation for the current user on entry and for joiners whose
     * car has an SVGA.
     */
    @BindView(R.id.img_svg_car)
    public SVGAImageView img_svg_car;

    /**
     * Chooses the notice text, then acts on the viewer's role. Hosts and admins, meaning any role
     * other than audience, open the announcement settings screen with the text. Audience members
     * see a read-only centred dialog instead.
     */
    @OnClick(R.id.lin_notification)
    public void clickNotification() {
        String noticeStr;
        // A stored notice under "0x1111" takes priority over the entry response's notice word, so
        // a freshly edited notice appears before the room data is reloaded.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("0x1111", ""))) {
            noticeStr = PrefsManager.getInstance().getString("0x1111", "");
        } else {
            // Reads the main fragment's copy of the entry response, not this activity's field.
            // That copy must already be populated.
            noticeStr = fragment.mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
        }
        if (fragment.getRole() != RoomRole.ROOM_AUDIENCE) {
            Intent it = new Intent(this, RoomAnnouncementSettingActivity.class);
            it.putExtra("0x1111", noticeStr);
            it.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
            it.putExtra("room_type", 112234);
            startActivity(it);
        } else {
            int width = DensityUtil.getScreenWidth(this);
            NoticeDialog dialog = new NoticeDialog(this);
            dialog.setContent(noticeStr);
            // The dialog is 400dp tall and the screen width minus 40dp wide. For example, a 1080px
            // screen at density 3 gives 1080 - 120 = 960px wide and 1200px tall.
            dialog.setHeight(DensityUtil.dp2px(this, 400));
            dialog.setWidth(width - DensityUtil.dp2px(this, 40));
            dialog.setGravity(Gravity.CENTER);
            dialog.setBackPressEnable(true);
            dialog.setAnimationStyle(0);
            dialog.show();
        }

    }


    @OnClick(R.id.tv_music)
    public void setMusic() {
        // Opens the music screen with the same room type value that the announcement settings
        // screen receives.
        Intent it = new Intent(this, MusicActvity.class);
        it.putExtra("room_type", 112234);
        it.putExtra("room_finsh_setting", "finish");
        startActivity(it);
    }

    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    /**
     * Created on the first menu click and reused after that, so its settings are refreshed before
     * each show.
     */
    public SingleMenuDialog popWindow;

    /**
     * Minimizes instead of leaving. It posts event 111131 with the main fragment's entry response,
     * marks RoomBaseNew as minimized, then finishes. No leave request is sent, so the room session
     * continues.
     */
    private void sendBackChange() {
        EventMessage event = new EventMessage<EnterRoomResponse>(111131);
        event.setData(fragment.mEnterRoomResponse);
        EventBus.getDefault().post(event);
        RoomBaseNew.getInstance().setMinimize(true);
        finish();
    }

    @OnClick(R.id.menu)
    public void menuClick() {
        if (popWindow == null) {
            popWindow = new SingleMenuDialog(this);
        }
        // The share URL and collection state can change between opens, so they are pushed again
        // each time.
        popWindow.setOutsideCancelable(true);
        popWindow.setGravity(Gravity.BOTTOM);
        popWindow.setAnimationStyle(0);
        popWindow.setShareUrl(shareUrl);
        popWindow.setCollectionVisibility(isCollection);
        popWindow.show();
        // The callback is replaced on every open. Each handler therefore refers to the current
        // activity state.
        popWindow.setCallBack(new SingleMenuDialog.SingleMenuDialogCallback() {
            @Override
            public void report() {
                ReportMenuDialog reportMenuDialog = new ReportMenuDialog(MultiPlayerAudioLiveActivity.this);
                reportMenuDialog.setCallback(reportMenuClickCallback);
                reportMenuDialog.show();
            }

            @Override
            public void minimize() {
                sendBackChange();
            }

            @Override
            public void exitRoom() {
                // The leave request resolves in leaveRoomSuccess or leaveRoomFail. Both tear down
                // the room locally and finish.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void cancelCollection() {
                // Passes false to cancel the collection. collectionSuccess then shows the collect
                // button again and resets isCollection to "0".
                presenter.setCollectionRoom(false, "save", "room", RoomBaseNew.getInstance().getRoomId());
                // The menu closes as soon as the request is issued, as in the other audio room.
                popWindow.dismiss();
            }

            @Override
            public void heartValue() {
                // Delegates to the main fragment, which owns the heart-value display.
                fragment.clickHeartValue();
            }
        });
    }

    /**
     * Report targets always use the room host's id from enterRoomResponse. A preset reason sends
     * its type as both reason fields, while the "other" path sends the two strings entered in its
     * dialog.
     */
    public PersonalClickCallback reportMenuClickCallback = new PersonalClickCallback() {
        @Override
        public void clickType(String type) {
            String towUserID = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(towUserID, type, type);
        }

        @Override
        public void clickOther() {

            // A free-form report dialog. It returns two strings through OtherReporter, and both go
            // to the presenter unchanged.
            ReportOtherDialog dialog = new ReportOtherDialog(MultiPlayerAudioLiveActivity.this);
            dialog.setOtherReporter(new OtherReporter() {
                @Override
                public void reportOther(String type1, String type2) {
                    String towUserID = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(towUserID, type1, type2);
                }
            });
            dialog.show();
        }
    };

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_audio_live;
    }

    @Override
    public MultiPlayerAudioLivePresenter initPresenter() {
        return new MultiPlayerAudioLivePresenter(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Registers the network and app-status listeners before building the room. onDestroy
     * unregisters both.
     */
    @Override
    public void init() {
        super.init();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        AppUtils.registerAppStatusChangedListener(this);

        initData();
    }


    /**
     * Builds the pages before reading the intent extras, because the user labels and the entry
     * data are pushed straight into the fragments. It then fills the header, collection state,
     * host-only music button and egg visibility, and may play the user's car animation.
     */
    private void initData() {
        returnMulti = true;
        // Records the current room id and the "voice" type in preferences for code outside this
        // screen.
        PrefsManager.getInstance().putString("audio_room_id", RoomBaseNew.getInstance().getRoomId());
        PrefsManager.getInstance().putString("room_type", "voice");
        svgaParser = new SVGAParser(this);
        // Ties the parser to this activity so that parsing can use it as a context.
        svgaParser.attach(this);
        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        // Both IM callbacks are keyed by the presenter. The leave, kick and close paths must
        // remove them with that same key to stop delivery.
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        ImManager.getInstance().addMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new MultiPlayerAudioLiveNewFragment();
        chatFragment = new MultiPlayerAudioChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        // The cast assumes the banner's parent is a FrameLayout. The banner is pushed down by the
        // status-bar height so that it does not sit under the status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relAvatar.getLayoutParams();
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(this);
        onlineFragment.setRoomType("audio");
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        mAdapter = new MultiChatPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Opens on the main room fragment, in the middle of the three pages.
        mViewPager.setCurrentItem(1);
        // With three pages and a limit of 3, the pager keeps every fragment alive. Off-screen
        // lists therefore keep receiving added messages.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 2 shows the online label. Other pages restore the room name, which is read
                // from the fragment's copy after checking the activity's own field.
                if (i == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null && enterRoomResponse.getRoom_detail() != null) {
                        tvTitle.setText(fragment.mEnterRoomResponse.getRoom_detail().getRoom_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        userlabel = (List<RoomUserLabelBean>) getIntent().getSerializableExtra("0x040");
        // Starts the room service even when the entry extra is missing.
        RoomServiceManager.getInstance().startService(this, enterRoomResponse);

        if (userlabel != null && userlabel.size() > 0) {
            fragment.setUserLabel(userlabel);
            chatFragment.setUserLabel(userlabel);
        }


        if (enterRoomResponse != null) {
            // The block icon is visible only when room_auth_flg equals "Y".
            imgRoomBlock.setVisibility(enterRoomResponse.getRoom_detail().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
            ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // Both Integer.parseInt calls run inside this try. A non-numeric room id or gift count
            // shows a toast and returns from initData, which skips the collection, music and egg
            // setup, the online-card listener and the car animation.
            try {
                int roomOnline = enterRoomResponse.getRoom_detail().getRoom_online_count();
                String gift = enterRoomResponse.getRoom_detail().getGift_num();
                // Prefers the room id from the entry detail and falls back to the id held by
                // RoomBaseNew. The message log is requested for whichever id is chosen.
                if (!TextUtils.isEmpty(enterRoomResponse.getRoom_detail().getRoom_id())) {
                    presenter.getLiveRoomMsgLog(enterRoomResponse.getRoom_detail().getRoom_id());
                    // The header shows online count, id and gift count. For example, online 12, id
                    // "007" and gift "25300" give "房间12人 ID:7 礼物" followed by formatCount(25300),
                    // because parsing drops leading zeros.
                    tvRoomInfo.setText("房间" + String.valueOf(roomOnline) + "人" + " ID:" + Integer.parseInt(enterRoomResponse.getRoom_detail().getRoom_id()) + " " + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(gift)));
                } else {
                    String roomId = RoomBaseNew.getInstance().getRoomId();
                    presenter.getLiveRoomMsgLog(roomId);
                    tvRoomInfo.setText("房间" + String.valueOf(roomOnline) + "人" + " ID:" + Integer.parseInt(roomId) + " " + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(gift)));
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("进入房间出错");
                return;
            }
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // A positive count means the room is already collected and hides the button. A null
            // count or "0" leaves it visible.
            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }


            // Only the host sees the music button. This check shows it but never hides it.
            if (enterRoomResponse.getRoom_host_user() != null && enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
                tvMusic.setVisibility(View.VISIBLE);
            }
            // The egg entry is visible when either pool is open (open equals 1) and the user's
            // level reaches that pool's minimum. For example, with egg open at level 10 and a user
            // at level 12, it shows whatever the risk pool's state.
            ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
                @Override
                public void success(UserInfoResponse data) {
                    if (data != null) {
                        if ((enterRoomResponse.getEgg().getOpen() == 1 && data.getLevel() >= enterRoomResponse.getEgg().getUser_level()) || (enterRoomResponse.getEgg_risk().getOpen() == 1 && data.getLevel() >= enterRoomResponse.getEgg_risk().getUser_level())) {
                            fragment.setEggVisible(true);
                        } else {
                            fragment.setEggVisible(false);
                        }
                    }
                }
            });
        }
        // Online-list card clicks open the card dialog on the main fragment, so every user card is
        // shown from one place.
        onlineFragment.setOnUserCardListenr(new SingleLiveOnlineFragment.OnUserCardListenr() {
            @Override
            public void setDialog(OnlineBean bean) {
                fragment.setCardDialog(bean);
            }
        });
        // A stored minimize_audio_status of 1 suppresses the entry car animation. The default of 0
        // lets it play whenever the user's car has a non-empty SVGA URL.
        int minimizeAudioStatus = PrefsManager.getInstance().getInt("minimize_audio_status", 0);
        if (minimizeAudioStatus != 1 && enterRoomResponse != null && !TextUtils.isEmpty(enterRoomResponse.getUser().getCar().getSvga())) {
            playSvga(enterRoomResponse.getUser().getCar().getSvga(), img_svg_car);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Screen-off stores the current room id under "room_id". Unlock and home then restart the room
     * timer with that stored id, falling back to the current room id when none was stored.
     */
    private void setScreenChange() {
        screenListener = new ScreenStateMonitor(this);
        screenListener.setListener(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                PrefsManager.getInstance().putString("room_id", RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PrefsManager.getInstance().getString("room_id",
                        RoomBaseNew.getInstance().getRoomId()));
            }

            @Override
            public void onHome() {
                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PrefsManager.getInstance().getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }

        });
    }

    /**
     * Each code is tested by its own if, so one event can match at most one block, and unmatched
     * codes are ignored after the base class handles them.
     */
    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        String pub_stream = event.getCode() + "=====";

        event.getCode();
        // A reconnect is requested only while the network is available. Otherwise the event is
        // dropped and no retry happens here.
        if (event.getCode() == 131412) {
            if (NetStateChecker.isNetworkAvailable()) {
                presenter.reconnect(RoomBaseNew.getInstance().getRoomId());
            }
        }

        if (event.getCode() == 111134) {
            fragment.setMsgChage();
        }
        if (event.getCode() == 103108) {
            FloatWindowBean data = (FloatWindowBean) event.getData();
            FloatWindowManager.getInstance().showEggGiftPop(data, this);
        }

        // The event type carries the stream update status, and the data carries the Zego stream
        // array. Both go to the main fragment unchanged.
        if (event.getCode() == 147369) {
            int status = event.getType();
            ZegoStreamInfo[] infos = (ZegoStreamInfo[]) event.getData();
            fragment.setStreamUpdated(status, infos);
        }

        // Both sound-level codes carry one ZegoSoundLevelInfo, which the main fragment handles the
        // same way.
        if (event.getCode() == 147371 || event.getCode() == 147370) {
            ZegoSoundLevelInfo info = (ZegoSoundLevelInfo) event.getData();
            fragment.setSoundLevleUpdated(info);
        }
        // 111260 clears unread messages for the user id it carries, and 111261 clears system
        // messages. Both replies arrive in the unread setters below.
        if (event.getCode() == 111260) {
            String userid = (String) event.getData();
            presenter.getClearUnread(userid);
        }
        if (event.getCode() == 111261) {
            presenter.getClearSystemUnread();
        }

    }

    /**
     * 进入房间成功
     */
    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        enterRoomResponse = response;
        setRoomSuccess(enterRoomResponse);
    }

    /**
     * Pushes the entry data to all three fragments, then redraws the header, collection state,
     * background and egg entry. Unlike initData, it parses the room id and gift count without a
     * surrounding try.
     */
    private void setRoomSuccess(EnterRoomResponse response) {
        chatFragment.setData(response);
        fragment.setData(response);
        onlineFragment.setData(response);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                + " " + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))
        );
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }

        // Shows the music button when the current user is the host. It is not hidden here when
        // they are not.
        if (enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            tvMusic.setVisibility(View.VISIBLE);
        }
        String hostId = enterRoomResponse.getRoom_detail().getRoom_host_user_id() + "=hostId";
        String userId = UserManager.getInstance().getUserId() + "=UserManager.getInstance().getUserId()";

        ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        // Applies the same egg-visibility rule as initData, reading the response parameter
        // captured by the callback.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                if (data != null) {
                    if ((response.getEgg().getOpen() == 1 && data.getLevel() >= response.getEgg().getUser_level())
                            || (response.getEgg_risk().getOpen() == 1 && data.getLevel() >= response.getEgg_risk().getUser_level())) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }
                }
            }
        });
        // The car animation plays again on each successful entry unless the minimize flag is 1.
        int minimizeAudioStatus = PrefsManager.getInstance().getInt("minimize_audio_status", 0);
        if (minimizeAudioStatus != 1 && !TextUtils.isEmpty(response.getUser().getCar().getSvga())) {
            playSvga(response.getUser().getCar().getSvga(), img_svg_car);
        }


    }

    /**
     * isColl reports which request succeeded. isCollection is set to "1" or "0" so that later menu
     * opens and the parse check agree with the button.
     */
    @Override
    public void collectionSuccess(boolean isColl) {
        if (isColl) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtil.showSuccessToast("收藏房间成功");
            isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtil.showSuccessToast("取消收藏成功");
            isCollection = "0";
        }
    }

    /**
     * Refreshes after a reconnect. The chat and main fragments get setConnectData instead of
     * setData, and the music button and car animation are left untouched.
     */
    @Override
    public void reconnectSuccess(EnterRoomResponse response) {
        enterRoomResponse = response;
        chatFragment.setConnectData(response);
        fragment.setConnectData(response);
        onlineFragment.setData(response);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))
        );
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }
        ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                if (data != null) {
                    if ((response.getEgg().getOpen() == 1 && data.getLevel() >= response.getEgg().getUser_level()) || (response.getEgg_risk().getOpen() == 1 && data.getLevel() >= response.getEgg_risk().getUser_level())) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }
                }
            }
        });
    }

    @Override
    public void getRoomUserLabel(List<RoomUserLabelBean> data) {

    }

    /**
     * The chat history goes to both message lists, so the main and chat pages start from the same
     * log.
     */
    @Override
    public void getLiveRoomMsgLog(LiveRoomMsgLogBean data) {
        fragment.setLiveRoomMsgLog(data);
        chatFragment.setLiveRoomMsgLog(data);

    }

    /**
     * Both clear replies report the remaining count, which replaces the main fragment's unread
     * badge.
     */
    @Override
    public void getClearSystemUnread(ClearSystemUnreadBean data) {
        int num = data.getMsgnum();
        fragment.setUnReadMsgChage(num);
    }

    @Override
    public void getClearUnread(ClearSystemUnreadBean data) {
        int num = data.getMsgnum();
        fragment.setUnReadMsgChage(num);
    }

    @Override
    public void reportSuccess() {
        ToastUtil.showSuccessToast("举报成功!");
    }

    /**
     * Stores the share URL for the menu dialog's share action.
     */
    @Override
    public void getShareUserInfo(UserInfoResponse data) {
        shareUrl = data.getShare_url();
    }


    /**
     * Full teardown after a successful leave. It posts 11114, logs out of the media room, releases
     * the music player, detaches the IM callbacks, drops sticky events, ends the room in
     * RoomBaseNew and resets the room timer to "0" before finishing.
     */
    @Override
    public void leaveRoomSuccess() {
        EventBus.getDefault().post(new EventMessage(11114));
        ZGManager.getInstance().loginOutRoom();
        ZegoPlayerHelper.getInstans().uninit();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBus.getDefault().removeAllStickyEvents();
        setResult(0);
        fragment.logoutRoom();
        RoomBaseNew.getInstance().exitAudioRoom();
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        finish();
    }

    /**
     * The local teardown still runs when the leave request fails, so the user exits anyway. It
     * skips the 11114 event, the player release and the RoomBaseNew exit.
     */
    @Override
    public void leaveRoomFail() {
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBus.getDefault().removeAllStickyEvents();
        setResult(0);
        fragment.logoutRoom();
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        finish();
    }

    @Override
    public void roomLock() {

    }

    @Override
    public void sessionMessage(SessionMessageEntity session) {
        // Only messages from other users flag new mail. The user's own sent messages leave the
        // indicator alone.
        if (!session.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
            fragment.setMsgChage();
        }

    }


    /**
     * Sticky delivery means a code posted before this screen registered still triggers the mic
     * refresh. leaveRoomSuccess clears such events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(String subscribActionType) {
        switch (subscribActionType) {
            case "103103":
            case "104104":
                fragment.setMicChange();
                break;
        }
    }

    /**
     * Each recipient of a gift becomes its own chat entry, header refresh and seat gift update.
     * After that, one animation is chosen for the whole message. Gifts in the audio_cp category
     * are ignored entirely.
     */
    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        String gif = giftMessage.getData().toString() + "11111";
        totalGiftNum = giftMessage.getData().getRoom().getGift_num();
        String room_id = giftMessage.getData().getRoom().getRoom_id();
        if (!giftMessage.getData().getRoom().getRoom_category().equals("audio_cp")) {
            // Builds a chat entry per recipient. For example, a gift to three seats adds three
            // entries to each list.
            for (SendGiftMessage.DataBean.ToAccountBean toAccountBean : giftMessage.getData().getTo_account()) {
                ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountBean.setIdentity("");
                fromAccountBean.setLevel("");
                fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
                fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
                fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
                dataBean.setFrom_account(fromAccountBean);
                dataBean.setTo_account(toAccountBean);
                dataBean.setGift(giftMessage.getData().getGift());
                chatMultiMessage.setMsg(giftMessage.getMsg());
                chatMultiMessage.setType(giftMessage.getType());
                chatMultiMessage.setData(dataBean);

                // When the recipient is the host according to the fragment's copy, that
                // recipient's gift total becomes the host total shown by the fragment.
                if (fragment.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(toAccountBean.getUser_id() + "")) {
                    fragment.setTotalGiftNum(toAccountBean.getGift_num() + "");
                }


                // The header's gift figure comes from the room count in the message, not from
                // enterRoomResponse.
                tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                        + " " + "礼物" + TextFormatUtils.formatCount(giftMessage.getData().getRoom().getGift_num())
                );
                // Updates both the seat display and the stored anchor list, so later reads see the
                // recipient's new gift total.
                MultiMicManager.getInstance().updateGift(toAccountBean);
                updateAnchorGift(toAccountBean.getUser_id(), toAccountBean.getGift_num());
                // Seat and header updates above run for any room, but chat entries are added only
                // when the message's room id is the current room.
                if (!TextUtils.isEmpty(room_id) && room_id.equals(RoomBaseNew.getInstance().getRoomId())) {
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage);
                        if (fragment.getLayoutManager() != null) {
                            // Scrolls to the last item's index. Integer.MIN_VALUE as the offset
                            // pushes that item as far as the layout manager allows.
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                }
            }

            // The animation switch defaults to "1". Any other stored value suppresses both the
            // full-screen and the small seat animations.
            String svgaIsOpen = PrefsManager.getInstance().getString("animation_switch", "1");
            if (svgaIsOpen.equals("1")) {
                // A gift with an SVGA URL plays full-screen. One without it gets a seat-to-seat
                // icon animation through smallGift.
                if (!giftMessage.getData().getGift().getSvga().isEmpty()) {
                    try {
                        // Parsing is asynchronous. On success the view plays once and clears
                        // itself, and parse errors leave the view unchanged.
                        svgaParser.parse(new URL(giftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                imgSvg.setVisibility(View.VISIBLE);
                                imgSvg.setImageDrawable(drawable);
                                imgSvg.setLoops(1);
                                imgSvg.setClearsAfterStop(true);
                                imgSvg.startAnimation();
                            }
                        });
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    smallGift(giftMessage, room_id);
                }
            }
        }
    }

    /**
     * Looks up the sender's role in the room, then picks an icon animation. A host sender animates
     * only when the lookup marks them as self. A seated non-host gets seat animations. A sender
     * with no seat animates unless the first recipient is the current user.
     */
    private void smallGift(SendGiftMessage giftMessage, String room_id) {
        ApiFactory.getInstance().getRoomUserInfo(room_id, String.valueOf(giftMessage.getData().getFrom_account().getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                super.start();
            }

            @Override
            public void success(RoomUserInfoResponse data) {
                if (data.getUser().getIs_room_host() == 1) {
                    if (data.getSelf_user().getIs_self() == 1) {
                        // A single recipient equal to the sender counts as a self-gift. For
                        // example, sender 5 sending to [5] plays the self animation, while [5, 8]
                        // plays the seat animation.
                        if (giftMessage.getData().getTo_account().size() == 1 && giftMessage.getData().getFrom_account().getUser_id() == giftMessage.getData().getTo_account().get(0).getUser_id()) {
                            fragment.playHostSendMySelfAimaition(giftMessage.getData().getGift().getLogo());
                        } else {
                            fragment.playHostSendSeatUpAimaition(giftMessage.getData().getTo_account(), giftMessage.getData().getGift().getLogo());
                        }
                    }
                } else {
                    // The seat number arrives as a string. Any value above 0 means the sender is
                    // on a seat.
                    if (Integer.parseInt(data.getUser().getAnchor_seat()) > 0) {
                        if (giftMessage.getData().getTo_account().size() == 1 && giftMessage.getData().getFrom_account().getUser_id() == giftMessage.getData().getTo_account().get(0).getUser_id()) {
                            fragment.playSmallSendMySelfAimaition(giftMessage.getData().getGift().getLogo());
                        } else {
                            fragment.playSmallSeatUpAimaition(giftMessage.getData().getFrom_account(), giftMessage.getData().getTo_account(), giftMessage.getData().getGift().getLogo());
                        }
                    } else {
                        // Only the first recipient is compared with the current user's id, so a
                        // gift whose first target is this user plays no animation here.
                        if (giftMessage.getData().getTo_account().get(0).getUser_id() != Integer.parseInt(UserManager.getInstance().getUserId())) {
                            fragment.playSmallAimaition(giftMessage.getData().getFrom_account(), giftMessage.getData().getTo_account(), giftMessage.getData().getGift().getLogo());
                        }
                    }
                }
            }

            @Override
            public void completed() {
                super.completed();
            }
        });
    }

    /**
     * Writes the new total onto every anchor whose id matches. An id that is not in the list
     * changes nothing.
     */
    private void updateAnchorGift(int user_id, int gift_num) {
        for (EnterRoomResponse.AnchorBean bean : enterRoomResponse.getAnchor()) {
            if (bean.getUser_id() == user_id) {
                bean.setGift_num(gift_num);
            }
        }
    }

    @Override
    public void systemMessage(SystemMessageEntity system) {

    }

    @Override
    public void redPacdketMessage(SessionMessageEntity session) {

    }

    /**
     * Handles a bag gift for the current room. It adds a "system_bag_msg" entry to both lists,
     * forwards the raw message to both fragments, refreshes the header and seat total, and plays
     * an SVGA when one is present. Unlike giftMessage, that playback does not check the animation
     * switch.
     */
    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {
        if (TextUtils.isEmpty(giftMessage.getData().getRoom_id())) {
            return;
        }
        if (giftMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            SendGiftMessage.DataBean.ToAccountBean toAccountBean = new SendGiftMessage.DataBean.ToAccountBean();
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
            fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
            fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
            dataBean.setFrom_account(fromAccountBean);
            toAccountBean.setUser_nickname(giftMessage.getData().getTo_account().getUser_nickname());
            toAccountBean.setUser_avatar(giftMessage.getData().getTo_account().getUser_avatar());
            toAccountBean.setUser_id(giftMessage.getData().getTo_account().getUser_id());
            dataBean.setTo_account(toAccountBean);
            chatMultiMessage.setMsg(giftMessage.getMsg());
            chatMultiMessage.setType("system_bag_msg");
            chatMultiMessage.setData(dataBean);
            if (fragment != null) {
                fragment.sendBagAllGiftData(giftMessage);
                fragment.getMessageAdapter().addData(chatMultiMessage);
                if (fragment.getLayoutManager() != null) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            if (chatFragment != null) {
                chatFragment.sendBagAllGiftData(giftMessage);
                chatFragment.getMessageAdapter().addData(chatMultiMessage);
                if (chatFragment.getLayoutManager() != null) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                    + "礼物" + TextFormatUtils.formatCount(giftMessage.getData().getRoom().getGift_num()));
            // A separate bean with only id and gift count, which is all the seat update needs.
            SendGiftMessage.DataBean.ToAccountBean toAccountBean1 = new SendGiftMessage.DataBean.ToAccountBean();
            toAccountBean1.setUser_id(giftMessage.getData().getTo_account().getUser_id());
            toAccountBean1.setGift_num(giftMessage.getData().getTo_account().getGift_num());
            MultiMicManager.getInstance().updateGift(toAccountBean1);
            if (!TextUtils.isEmpty(giftMessage.getData().getGift().getSvga())) {
                try {
                    svgaParser.parse(new URL(giftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            imgSvg.setVisibility(View.VISIBLE);
                            imgSvg.setImageDrawable(drawable);
                            imgSvg.setLoops(1);
                            imgSvg.setClearsAfterStop(true);
                            imgSvg.startAnimation();
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Room-scoped types are handled in the switch only when the message belongs to the current
     * room. Egg messages are checked afterwards, on their own rules.
     */
    @Override
    public void textMessage(ChatTextMessage message) {
        // && binds tighter than ||, so either room id alone can match. For example, an empty
        // top-level id with data room "1005" passes when the current room is "1005".
        if (!TextUtils.isEmpty(message.getRoom_id()) && message.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId()) || !TextUtils.isEmpty(message.getData().getRoom_id()) && message.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            switch (message.getType()) {
                // Stores the new online count on the entry response before rewriting the header,
                // so later header rewrites keep it.
                case "on_line":
                    if (enterRoomResponse != null) {
                        enterRoomResponse.getRoom_detail().setRoom_online_count(message.getData().getNum());
                        tvRoomInfo.setText("房间" + message.getData().getNum() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                                + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num()))
                        );
                    }
                    break;

                // The user is first removed from any seat by id, then placed on seat seat_sum, so
                // a user moving seats is not shown twice. The later status assignment leaves the
                // microphone status at 1.
                case "up_seat":
                    ChatTextMessage.DataBean.FromAccountBean from_account = message.getData().getFrom_account();
                    int index = Integer.parseInt(from_account.getSeat_sum());
                    MultiMicManager.getInstance().seatDown(from_account.getUser_id());
                    EnterRoomResponse.AnchorBean microphoneBean = new EnterRoomResponse.AnchorBean();
                    microphoneBean.setMicrophone_status(0);
                    microphoneBean.setUser_avatar(from_account.getUser_avatar());
                    microphoneBean.setUser_id(Integer.parseInt(from_account.getUser_id()));
                    microphoneBean.setUser_nickname(from_account.getUser_nickname());
                    microphoneBean.setUser_rich_level(0);
                    microphoneBean.setMicrophone_status(1);
                    microphoneBean.setSeat_num(index);
                    microphoneBean.setGift_num(from_account.getGift_num());
                    microphoneBean.setHeadwearBean(from_account.getHeadwear());
                    fragment.seatUp(microphoneBean);
                    MultiMicManager.getInstance().seatUp(index, microphoneBean);
                    ChatMultiMessage upMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean upDataBean = new ChatMultiMessage.DataBean();
                    upDataBean.setFrom_account(message.getData().getFrom_account());
                    upDataBean.setTo_account(message.getData().getTo_account());
                    upMessage.setType("system_msg");
                    upMessage.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    upMessage.setData(upDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(upMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(upMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // Frees the seat and stops its ripple, redraws it through the fragment and posts a
                // system line. The sender's id is then compared with the stored "user_id" and
                // "kick_seat" values.
                case "down_seat":
                    ChatTextMessage.DataBean.FromAccountBean down = message.getData().getFrom_account();
                    int seatIndex = Integer.parseInt(down.getSeat_sum());
                    MultiMicManager.getInstance().seatDown(seatIndex);
                    MultiMicManager.getInstance().stopRipple(Integer.parseInt(down.getSeat_sum()));
                    EnterRoomResponse.AnchorBean downMicBean = new EnterRoomResponse.AnchorBean();
                    downMicBean.setMicrophone_status(0);
                    downMicBean.setUser_avatar(down.getUser_avatar());
                    downMicBean.setUser_id(Integer.parseInt(down.getUser_id()));
                    downMicBean.setUser_nickname(down.getUser_nickname());
                    downMicBean.setUser_rich_level(0);
                    downMicBean.setMicrophone_status(1);
                    downMicBean.setSeat_num(seatIndex);
                    fragment.seatDown(downMicBean);
                    MultiMicManager.getInstance().seatDown(seatIndex);
                    ChatMultiMessage downMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean downDataBean = new ChatMultiMessage.DataBean();
                    downDataBean.setFrom_account(message.getData().getFrom_account());
                    downDataBean.setTo_account(message.getData().getTo_account());
                    downMessage.setType("system_msg");
                    downMessage.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    downMessage.setData(downDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(downMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(downMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    String kick_seat = PrefsManager.getInstance().getString("kick_seat", "");
                    String kick_user_id = PrefsManager.getInstance().getString("kick_seat", "");
                    String userDownId = PrefsManager.getInstance().getString("user_id", "");
                    // A match means the current user left the seat, so the fragment updates its
                    // own seat state.
                    if (!TextUtils.isEmpty(userDownId) && message.getData().getFrom_account().getUser_id().equals(userDownId)) {
                        fragment.seatDownSuccess();
                    }
                    // The stored id is cleared before the toast, so the kick notice appears only
                    // once per kick.
                    if (!TextUtils.isEmpty(kick_seat) && kick_seat.equals(message.getData().getFrom_account().getUser_id())) {
                        PrefsManager.getInstance().putString("kick_seat", "");
                        ToastUtil.showToast(this, "用户已被踢下座");
                    }
                    break;

                // Seats the sender as host. The music button appears only if that sender is the
                // current user, and the host gift total is reset to the sender's count.
                case "up_seat_host":
                    if (message.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                        tvMusic.setVisibility(View.VISIBLE);
                    }
                    fragment.hostUpdateSeatUp(message.getData().getFrom_account());
                    ChatTextMessage.DataBean.FromAccountBean host_from_account = message.getData().getFrom_account();
                    EnterRoomResponse.AnchorBean host_microphoneBean = new EnterRoomResponse.AnchorBean();
                    host_microphoneBean.setMicrophone_status(0);
                    host_microphoneBean.setUser_avatar(host_from_account.getUser_avatar());
                    host_microphoneBean.setUser_id(Integer.parseInt(host_from_account.getUser_id()));
                    host_microphoneBean.setUser_nickname(host_from_account.getUser_nickname());
                    host_microphoneBean.setUser_rich_level(0);
                    host_microphoneBean.setMicrophone_status(1);
                    host_from_account.setHeadwear(message.getData().getFrom_account().getHeadwear());
                    host_microphoneBean.setGift_num(host_from_account.getGift_num());
                    fragment.setTotalGiftNum(host_from_account.getGift_num() + "");
                    ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBeans = new ChatMultiMessage.DataBean();
                    dataBeans.setFrom_account(message.getData().getFrom_account());
                    dataBeans.setTo_account(message.getData().getTo_account());
                    chatMultiMessage.setType("system_msg");
                    chatMultiMessage.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    chatMultiMessage.setData(dataBeans);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(chatMultiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(chatMultiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // The host was taken off the seat by another user. The fragment updates the seat
                // of the target account, not the sender.
                case "host_be_down_seat":
                    String host_user_id_down = message.getData().getTo_account().getUser_id() + "=userID";
                    fragment.hostUpdateSeatDown(message.getData().getTo_account().getUser_id());
                    ChatTextMessage.DataBean.FromAccountBean host_down_from = message.getData().getFrom_account();
                    EnterRoomResponse.AnchorBean host_down_micr = new EnterRoomResponse.AnchorBean();
                    host_down_micr.setMicrophone_status(0);
                    host_down_micr.setUser_avatar(host_down_from.getUser_avatar());
                    host_down_micr.setUser_id(Integer.parseInt(host_down_from.getUser_id()));
                    host_down_micr.setUser_nickname(host_down_from.getUser_nickname());
                    host_down_micr.setUser_rich_level(0);
                    host_down_micr.setMicrophone_status(1);
                    host_down_micr.setGift_num(host_down_from.getGift_num());
                    ChatMultiMessage host_down = new ChatMultiMessage();
                    ChatMultiMessage.DataBean host_dataBean = new ChatMultiMessage.DataBean();
                    host_dataBean.setFrom_account(message.getData().getFrom_account());
                    host_dataBean.setTo_account(message.getData().getTo_account());
                    host_down.setType("system_msg");
                    host_down.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    host_down.setData(host_dataBean);
                    // Clearing the host id in the fragment's copy stops the gift handler from
                    // matching any recipient as host, since ids built from ints are never empty.
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(host_down);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(host_down);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // The music button is hidden for every viewer, whoever the host was. The host
                // seat, host total and stored playback details are then reset.
                case "down_seat_host":
                    tvMusic.setVisibility(View.GONE);
                    fragment.hostUpdateSeatDown(Integer.parseInt(message.getData().getFrom_account().getUser_id()));
                    ChatTextMessage.DataBean.FromAccountBean hostSeatDownFrom = message.getData().getFrom_account();
                    EnterRoomResponse.AnchorBean hostSeatDownMic = new EnterRoomResponse.AnchorBean();
                    hostSeatDownMic.setMicrophone_status(0);
                    hostSeatDownMic.setUser_avatar(hostSeatDownFrom.getUser_avatar());
                    hostSeatDownMic.setUser_id(Integer.parseInt(hostSeatDownFrom.getUser_id()));
                    hostSeatDownMic.setUser_nickname(hostSeatDownFrom.getUser_nickname());
                    hostSeatDownMic.setUser_rich_level(0);
                    hostSeatDownMic.setMicrophone_status(1);
                    hostSeatDownMic.setGift_num(hostSeatDownFrom.getGift_num());
                    ChatMultiMessage hostSeatDownMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean hostSeatDownDataBean = new ChatMultiMessage.DataBean();
                    hostSeatDownDataBean.setFrom_account(message.getData().getFrom_account());
                    hostSeatDownDataBean.setTo_account(message.getData().getTo_account());
                    hostSeatDownMessage.setType("system_msg");
                    hostSeatDownMessage.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    hostSeatDownMessage.setData(hostSeatDownDataBean);
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    // the host left the seat, so the music playback state is reset
                    PrefsManager.getInstance().putInt("play_status", 0);
                    PrefsManager.getInstance().putString("play_song_name", "");
                    PrefsManager.getInstance().putString("play_singer", "");
                    PrefsManager.getInstance().putInt("playingnem", 0);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(hostSeatDownMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(hostSeatDownMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // Posts an "interaction" entry. An emoji plays its SVGA or face image and is
                // listed only when is_screen is "Y". A rand_row does nothing unless is_screen is
                // "Y", and its line also shows the result value.
                case "start_interaction":
                    ChatMultiMessage inMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean inMessageDataBean = new ChatMultiMessage.DataBean();
                    SendGiftMessage.DataBean.ToAccountBean inMessageToAccount = new SendGiftMessage.DataBean.ToAccountBean();
                    inMessageToAccount.setUser_avatar(message.getData().getUser_avatar());
                    inMessageToAccount.setUser_nickname(message.getData().getUser_nickname());
                    inMessageToAccount.setUser_id(message.getData().getUser_id());
                    inMessageDataBean.setTo_account(inMessageToAccount);
                    inMessage.setType("interaction");
                    switch (message.getData().getRule_type()) {
                        case "emoji":
                            // Prefers the SVGA over the static face. The emoji uses its value
                            // field as the image, while rand_row uses its image field.
                            if (!TextUtils.isEmpty(message.getData().getSvga())) {
                                MultiMicManager.getInstance().interactionFaceSvga(message.getData().getUser_id() + "", message.getData().getSvga());
                                fragment.hostSvga(message.getData().getUser_id() + "", message.getData().getSvga());
                            } else {
                                MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getValue());
                                fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getValue());
                            }
                            if (message.getData().getIs_screen().equals("Y")) {
                                inMessage.setMsg("互动: " + message.getData().getUser_nickname() + " 发送了" + message.getData().getName());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(inMessage);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(inMessage);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;

                        case "rand_row":
                            if (message.getData().getIs_screen().equals("Y")) {
                                if (!TextUtils.isEmpty(message.getData().getSvga())) {
                                    MultiMicManager.getInstance().interactionFaceSvga(message.getData().getUser_id() + "", message.getData().getSvga());
                                    fragment.hostSvga(message.getData().getUser_id() + "", message.getData().getSvga());
                                } else {
                                    MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                                    fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getImage());
                                }
                                inMessage.setMsg("互动: " + message.getData().getUser_nickname() + " " + message.getData().getName() + "结果为【" + message.getData().getValue() + "】");
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(inMessage);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(inMessage);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;
                    }

                    break;

                // Copies the sender's account and user label onto a "send_room_chat" entry shared
                // by both lists.
                case "send_room_chat":
                    ChatMultiMessage textMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean textDataBean = new ChatMultiMessage.DataBean();
                    textDataBean.setFrom_account(message.getData().getFrom_account());
                    textDataBean.getFrom_account().setUser_label(message.getData().getFrom_account().getUser_label());
                    textDataBean.setFrom_account(message.getData().getFrom_account());
                    textDataBean.getFrom_account().getLevel();
                    textMessage.setType("send_room_chat");
                    textMessage.setMsg(message.getMsg());
                    textMessage.setData(textDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(textMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(textMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // An entry message with a car becomes a "welcome_chat" entry, and every other case
                // becomes plain chat. The joiner's car SVGA plays whenever it is present.
                case "join":
                    ChatMultiMessage multiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                    ChatTextMessage.DataBean.CarBean carBean = message.getData().getFrom_account().getCarBean();
                    dataBean.setFrom_account(message.getData().getFrom_account());
                    dataBean.setCarBean(carBean);
                    // Only the exact text "进入房间" qualifies for the welcome style.
                    if (message.getMsg().equals("进入房间")) {
                        if (carBean != null) {//有坐骑
                            multiMessage.setType("welcome_chat");
                            multiMessage.setMsg(message.getMsg());
                            multiMessage.setData(dataBean);
                        } else {
                            multiMessage.setType("send_room_chat");
                            multiMessage.setMsg(message.getMsg());
                            multiMessage.setData(dataBean);
                        }
                    } else {
                        multiMessage.setType("send_room_chat");
                        multiMessage.setMsg(message.getMsg());
                        multiMessage.setData(dataBean);
                    }
                    if (fragment != null) {
                        if (carBean != null && !TextUtils.isEmpty(carBean.getSvga())) {
                            playSvga(carBean.getSvga(), img_svg_car);
                        }
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // Frees the leaver's seat by seat number, both in the fragment and in
                // MultiMicManager.
                case "leave":
                    ChatMultiMessage leaveMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean leaveDataBean = new ChatMultiMessage.DataBean();
                    leaveDataBean.setTo_account(message.getData().getTo_account());
                    leaveDataBean.setType("system_msg");
                    leaveMessage.setType("system_msg");
                    leaveMessage.setMsg(message.getData().getUser_nickname() + " 离开房间");
                    leaveMessage.setData(leaveDataBean);
                    EnterRoomResponse.AnchorBean leaveMicBean = new EnterRoomResponse.AnchorBean();
                    leaveMicBean.setMicrophone_status(0);
                    leaveMicBean.setUser_id(Integer.parseInt(message.getData().getUser_id() + ""));
                    leaveMicBean.setUser_nickname(message.getData().getUser_nickname());
                    leaveMicBean.setUser_rich_level(0);
                    leaveMicBean.setMicrophone_status(1);
                    leaveMicBean.setSeat_num(message.getData().getSeat_num());
                    fragment.seatDown(leaveMicBean);
                    MultiMicManager.getInstance().seatDown(message.getData().getSeat_num());
                    break;

                // Posts a system line naming the kicked user. If that user is the current one, the
                // room is also ended locally, as the comment below describes.
                case "kick":
                    ChatMultiMessage kickMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean kickDataBean = new ChatMultiMessage.DataBean();
                    kickDataBean.setFrom_account(message.getData().getFrom_account());
                    kickDataBean.setTo_account(message.getData().getTo_account());
                    kickMessage.setType("system_msg");
                    kickMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                    kickMessage.setData(kickDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(kickMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(kickMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    // When the current user is removed, the room timer is reset, they leave their seat,
                    // the audio-room login ends, the stored room id is reset and the screen closes.
                    if (UserManager.getInstance().getUserId().equals(kickDataBean.getTo_account().getUser_id() + "")) {
                        CountdownTimerManager.cancelRoomTimer();
                        CountdownTimerManager.startRoomTimer("0");
                        ToastUtil.showSuccessToast("你已被踢出房间!");
                        MultiMicManager.getInstance().seatDown(kickDataBean.getTo_account().getUser_id() + "");
                        ZGManager.getInstance().loginOutRoom();
                        RoomBaseNew.getInstance().setRoomId();
                        ImManager.getInstance().removeMessageCallback(presenter);
                        ImManager.getInstance().removeChatCallback(presenter);
                        finish();
                    }
                    break;

                // The room was closed for everyone. It unbinds the service, stops publishing, logs
                // out, resets the room id and detaches the IM callbacks before finishing, without
                // sending a leave request.
                case "close_room":
                    ToastUtil.showSuccessToast("直播间已关闭!");
                    RoomServiceManager.getInstance().unBinderService();
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    ZGManager.getInstance().loginOutRoom();
                    RoomBaseNew.getInstance().setRoomId();
                    ImManager.getInstance().removeMessageCallback(presenter);
                    ImManager.getInstance().removeChatCallback(presenter);
                    finish();
                    break;

                case "room_admin":
                    ChatMultiMessage roomAdminMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean roomAdminDataBean = new ChatMultiMessage.DataBean();
                    roomAdminDataBean.setTo_account(message.getData().getTo_account());
                    roomAdminDataBean.setType("system_msg");
                    roomAdminMessage.setType("system_msg");
                    roomAdminMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " 被设为管理员");
                    roomAdminMessage.setData(roomAdminDataBean);
                    if (fragment != null) {
                        // Makes the settings entry visible whichever user was promoted. The cancel
                        // case below hides it only for the demoted user.
                        fragment.roomBottomLayout.setSettingVisible(true);
                        fragment.getMessageAdapter().addData(roomAdminMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(roomAdminMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                case "cancel_room_admin":
                    ChatMultiMessage cancelMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean cancelDataBean = new ChatMultiMessage.DataBean();
                    cancelDataBean.setTo_account(message.getData().getTo_account());
                    cancelDataBean.setType("system_msg");
                    cancelMessage.setType("system_msg");
                    cancelMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                    cancelMessage.setData(cancelDataBean);
                    if (fragment != null) {
                        // The ids are compared as strings, since the account id is numeric.
                        if (String.valueOf(message.getData().getTo_account().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(false);
                        }
                        fragment.getMessageAdapter().addData(cancelMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(cancelMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // Posts a muted notice naming the target. No other state changes here.
                case "prohibit_talk":
                    ChatMultiMessage inTalkMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean inTalkDataBean = new ChatMultiMessage.DataBean();
                    inTalkDataBean.setTo_account(message.getData().getTo_account());
                    inTalkMessage.setType("system_msg");
                    inTalkMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " 已被禁言");
                    inTalkMessage.setData(inTalkDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(inTalkMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(inTalkMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    message.getData().getTo_account();
                    break;

                case "cancel_prohibit_talk":
                    ChatMultiMessage unTalkMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean unTalkDataBean = new ChatMultiMessage.DataBean();
                    unTalkDataBean.setTo_account(message.getData().getTo_account());
                    unTalkMessage.setType("system_msg");
                    unTalkMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                    unTalkMessage.setData(unTalkDataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(unTalkMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(unTalkMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    message.getData().getTo_account();
                    break;
                // Saves the offered seat under "sum_idex" and prompts only the invited user,
                // matched against the stored "user_id". The dialog is built once and reused.
                case "invite_up_seat":
                    int toUser_id = message.getData().getTo_account().getUser_id();
                    String user_id = PrefsManager.getInstance().getString("user_id", "");
                    int seat_numIndex = message.getData().getSeat_num();
                    PrefsManager.getInstance().putInt("sum_idex", seat_numIndex);
                    if (!TextUtils.isEmpty(user_id)) {
                        if (String.valueOf(toUser_id).equals(user_id)) {
                            if (setUpDialog == null) {
                                setUpDialog = new MessageDialog(this, true);
                                setUpDialog.setMessage(getString(R.string.tips_seatup_text));
                            }
                            // The OK listener is replaced on every invite, so accepting uses the
                            // latest seat number rather than the one captured first.
                            setUpDialog.setOnClickOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fragment.setInviteUp(seat_numIndex);
                                    setUpDialog.dismiss();
                                }
                            });
                            setUpDialog.show();
                        }
                    }
                    break;

                case "collection":
                    ChatMultiMessage colMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBeanCollection = new ChatMultiMessage.DataBean();
                    dataBeanCollection.setFrom_account(message.getData().getFrom_account());
                    colMessage.setType("system_msg");
                    colMessage.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    colMessage.setData(dataBeanCollection);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(colMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(colMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;

                // The lock flag decides whether the seat is locked or unlocked in MultiMicManager.
                case "lock_seat":
                    if (message.getData() != null) {
                        if (message.getData().isLock()) {
                            MultiMicManager.getInstance().lockSeat(message.getData().getSeat());
                        } else {
                            MultiMicManager.getInstance().unlockSeat(message.getData().getSeat());
                        }
                    }
                    break;

                // The target's sweet value is cleared in both the seat manager and the fragment,
                // keyed by the id as a string.
                case "clear_sweet":
                    if (message.getData().getTo_account() != null) {
                        String sweetUserId = message.getData().getTo_account().getUser_id() + "";
                        MultiMicManager.getInstance().clearSweet(sweetUserId);
                        fragment.clearSweet(sweetUserId);
                    }
                    break;

                case "countdown":
                    if (message.getData() != null) {
                        // The countdown time arrives as a string and is parsed to an int before
                        // the seat countdown starts.
                        MultiMicManager.getInstance().countDown(message.getData().getSeat(), Integer.parseInt(message.getData().getTime()));
                    }
                    break;

                case "cancel_countdown":
                    if (message.getData() != null) {
                        MultiMicManager.getInstance().cancelCountDown(message.getData().getSeat());
                    }
                    break;

                // Toggles the speaker's mic icon by user id, and only when a sender account is
                // present.
                case "open_microphone":
                    if (message.getData().getFrom_account() != null) {
                        MultiMicManager.getInstance().micOn(message.getData().getFrom_account().getUser_id());
                    }
                    break;

                case "close_microphone":
                    if (message.getData().getFrom_account() != null) {
                        MultiMicManager.getInstance().micClose(message.getData().getFrom_account().getUser_id());
                    }
                    break;
                // Shows the request banner with the caller's avatar and name. Refuse hides it once
                // the refuse call succeeds. Accepting opens a one-to-one chat for the caller's
                // room, hides the banner and leaves this room.
                case "apply_camera":
                    ImageLoader.load(this, imgVideoAvatar, message.getData().getFrom_account().getUser_avatar());
                    relAvatar.setVisibility(View.VISIBLE);
                    tvUserName.setText(message.getData().getFrom_account().getUser_nickname());
                    imgRefuse.setOnClickListener(v -> {
                        ApiFactory.getInstance().refuse(message.getData().getCamera_id() + "", new BaseObserver() {
                            @Override
                            public void success() {
                                relAvatar.setVisibility(View.GONE);
                            }
                        });
                    });
                    imgVideo.setOnClickListener(v -> {
                        CommonDialog dialog = new CommonDialog(this);
                        dialog.setContentText("与ta视频请先退出房间哦～");
                        dialog.setCallback(new CommonDialog.DialogCallback() {

                            @Override
                            public void confirm() {
                                Intent intent = new Intent(MultiPlayerAudioLiveActivity.this, OneToOneChatActivity.class);
                                intent.putExtra("room_id", message.getData().getFrom_account().getRoom_id());
                                startActivity(intent);
                                relAvatar.setVisibility(View.GONE);
                                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                    });
                    // The banner hides itself after the given timeout in seconds: for example, 30
                    // becomes a 30000 ms delay. It is posted on a shared handler after any earlier
                    // pending hide is dropped, and it fires even if the banner was already hidden.
                    int timeOut = message.getData().getTimeout();
                    cameraTimeoutHandler.removeCallbacksAndMessages(null);
                    cameraTimeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            relAvatar.setVisibility(View.GONE);
                        }
                    }, timeOut * 1000);
                    break;
                // Both a refused and a cancelled request simply hide the banner.
                case "refuse_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;
                case "cancel_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;

                // A new background is stored and shown. A new cover is only stored.
                case "room_info_admin_change":
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_background())) {
                        PrefsManager.getInstance().putString("room_background", message.getData().getRoom_data().getRoom_background());
                        ImageLoader.load(this, imgBg, message.getData().getRoom_data().getRoom_background());
                    }
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_cover())) {
                        PrefsManager.getInstance().putString("room_default_cover", message.getData().getRoom_data().getRoom_cover());
                    }
                    break;

                // Both sweet messages update the sweet-open flag, background, title, block icon
                // and the fragment's room details. Empty background or name values leave the
                // current ones in place.
                case "close_sweet":
                case "open_sweet":
                    ChatTextMessage.DataBean dataSave = message.getData();
                    MultiMicManager.getInstance().updateSweetIsOpen(dataSave.getIs_open_sweet());
                    if (!TextUtils.isEmpty(dataSave.getRoom_background())) {
                        ImageLoader.load(this, imgBg, dataSave.getRoom_background());
                    }
                    TextUtils.isEmpty(dataSave.getRoom_cover());
                    if (!TextUtils.isEmpty(dataSave.getRoom_name())) {
                        tvTitle.setText(dataSave.getRoom_name());
                    }
                    imgRoomBlock.setVisibility(message.getData().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
                    fragment.setRoomDeils(dataSave);
                    break;

                default:
                    break;
            }

        }

        // egg_rare entries are shown from any room. A plain egg entry needs the sender's room to
        // be the current one.
        if (message.getType().equals("egg_rare")) {

            ChatMultiMessage multiMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            dataBean.setFrom_account(message.getData().getFrom_account());
            dataBean.setRoom_id(message.getData().getFrom_account().getRoom_id());
            SendGiftMessage.DataBean.GiftBean ggift = new SendGiftMessage.DataBean.GiftBean();
            ggift.setName(message.getData().getGift().getName());
            ggift.setNum(message.getData().getGift().getNum());
            ggift.setLogo(message.getData().getGift().getLogo());
            dataBean.setGift(ggift);

            multiMessage.setType("egg_rare");
            multiMessage.setMsg(message.getData().getContent());
            multiMessage.setData(dataBean);
            if (fragment != null) {
                fragment.getMessageAdapter().addData(multiMessage);
                if (fragment.getLayoutManager() != null) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            if (chatFragment != null) {
                chatFragment.getMessageAdapter().addData(multiMessage);
                if (chatFragment.getLayoutManager() != null) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
        } else {
            // A missing data object or sender ends handling here, before the room check
            // dereferences them.
            if (message.getData() == null) {
                return;
            } else {
                if (message.getData().getFrom_account() == null) {
                    return;
                }
            }

            if (!TextUtils.isEmpty(message.getData().getFrom_account().getRoom_id()) && (message.getData().getFrom_account().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId()))) {

                if (message.getType().equals("egg")) {
                    ChatMultiMessage multiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                    dataBean.setFrom_account(message.getData().getFrom_account());
                    // The pool type is kept on the entry so that the list can tell the egg pools
                    // apart.
                    dataBean.setEgg_pond_type(message.getData().getEgg_pond_type());
                    SendGiftMessage.DataBean.GiftBean ggift = new SendGiftMessage.DataBean.GiftBean();
                    ggift.setName(message.getData().getGift().getName());
                    ggift.setNum(message.getData().getGift().getNum());
                    ggift.setLogo(message.getData().getGift().getLogo());
                    dataBean.setGift(ggift);

                    multiMessage.setType("egg");
                    multiMessage.setMsg(message.getData().getContent());
                    multiMessage.setData(dataBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void unreadMsgNum(UnReadMsgNumMessage message) {
        // Zero or negative counts are ignored, so this path never clears the badge. Clearing goes
        // through the clear callbacks instead.
        if (message.getData().getMsgnum() > 0) {
            fragment.setUnReadMsgChage(message.getData().getMsgnum());
        }
    }

    @Override
    public void onSomeEvent(int status) {
        // Forwards the seat-down status to the main fragment unchanged.
        fragment.setSeatDownChange(status);
    }

    @Override
    public void setDissMiss() {
        // Called when a dialog is dismissed, so the chat fragment can reset its card dialog.
        chatFragment.setCardDialog();
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onForeground(Activity activity) {

    }

    @Override
    public void onBackground(Activity activity) {

    }

    /**
     * Serves pages straight from the fragments list by position, so the count and order follow
     * that list.
     */
    private class MultiChatPagerAdapter extends FragmentPagerAdapter {

        public MultiChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * An EventBus overload of finish. Only code 1111 closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventMessage<String> event) {
        if (event.getCode() == 1111) {
            finish();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Back minimizes the room through sendBackChange instead of leaving it.
     */
    @Override
    public void onBackPressed() {
        sendBackChange();
    }


    /**
     * Unregisters the listeners added in init and stops any SVGA still playing, so neither
     * animation keeps running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        AppUtils.unregisterAppStatusChangedListener(this);
        if (imgSvg.isAnimating()) {
            imgSvg.stopAnimation();
        }
        if (img_svg_car.isAnimating()) {
            img_svg_car.stopAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The seat invitation dialog, created on the first invite and reused for later ones.
     */
    public MessageDialog setUpDialog;

    /**
     * Created with this activity on the main thread. apply_camera drops its earlier hide tasks
     * before posting a new one.
     */
    private final Handler cameraTimeoutHandler = new Handler();

    /**
     * Plays a remote SVGA once on the given view and clears it when done. Empty URLs return at
     * once, malformed URLs are printed, and parse errors leave the view unchanged.
     */
    public void playSvga(String url, SVGAImageView imageView) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            svgaParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(1);
                    imageView.setClearsAfterStop(true);
                    imageView.startAnimation();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
