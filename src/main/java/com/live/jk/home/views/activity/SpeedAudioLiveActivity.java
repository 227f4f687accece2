/*
 * Runs the screen for a seat-based voice room: a three-page pager (chat list, main room fragment,
 * online list) under a title bar that shows the room name, online count, id and gift total. Room
 * data first comes from the launching intent, and the presenter callbacks (enter, reconnect,
 * leave) later replace or tear it down. Instant messages from ImManager go through textMessage,
 * giftMessage and allSendBagGiftMessage, which filter by the current room id, turn most messages
 * into ChatMultiMessage entries appended to both the main and chat fragments' lists, and push
 * seat, mic and gift changes into MultiSpeedMicManager and the main fragment. EventBus codes bring
 * audio-engine sound and stream updates, reconnect requests and unread-count requests. Leaving the
 * room goes through presenter.leaveRoom, whose callbacks log out of audio, drop IM callbacks and
 * reset the room timer. Back and minimise instead post the room data and finish with the room
 * flagged as minimised.
 */
package com.live.jk.home.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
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
import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.home.contract.activity.SpeedAudioLiveContract;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.activity.SpeedAudioLivePresenter;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.fragment.SpeedAudioChatFragment;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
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
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.RoomServiceManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.SingleMenuDialog;
import com.live.jk.widget.entity.ComboBean;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventMessage;
import androidx.fragment.app.FragmentManager;
import unnamed.EventBusHelper;
import unnamed.PreferenceHelper;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.NetStateChecker;
import com.opensource.svgaplayer.SVGADrawable;
import org.greenrobot.eventbus.EventBus;
import com.opensource.svgaplayer.SVGADynamicEntity;
import unnamed.CountdownTimerManager;
import unnamed.ScreenStateMonitor;
import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGAParser;
import com.blankj.utilcode.util.AppUtils;
import unnamed.TextFormatUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DensityUtil;
import unnamed.ToastUtils;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import com.opensource.svgaplayer.SVGAVideoEntity;
import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import unnamed.DialogListenerBase;
import unnamed.OtherReporter;
import zhy.com.highlight.position.OnBottomPosCallback;
import unnamed.BlurCircleRenderer;
import zhy.com.highlight.shape.RectLightShape;
import unnamed.CommonDialog;
import unnamed.DialogListener;

/**
 * The network and app status listener roles are registered in init and unregistered in onDestroy.
 * The IM callback roles are registered in initData under the presenter as key.
 */
public class SpeedAudioLiveActivity extends BaseActivity<SpeedAudioLivePresenter> implements SpeedAudioLiveContract.View, iMessageCallback, iChatMessageCallback, SomeEventListener, OnDissMissListener, NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {
    /**
     * The main room fragment, page 1 of the pager. Most message handlers call it directly, and its
     * mEnterRoomResponse is read for the host id and room name.
     */
    public SpeedAudioLiveNewFragment fragment;
    @BindView(R.id.bg)
    public ImageView imgBg;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.img_svg_car)
    public SVGAImageView img_svg_car;
    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;
    @BindView(R.id.tv_music)
    public ImageView tvMusic;
    @BindView(R.id.multiAudioRoomTitle)
    public TextView tvTitle;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.room_gift)
    public TextView tvRoomGIft;
    @BindView(R.id.iv_room_block)
    public ImageView imgRoomBlock;
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    /**
     * Room-wide gift count copied from the latest gift message. Only giftMessage writes it.
     */
    public int totalGiftNum;
    public MultiChatPagerAdapter mAdapter;
    public SpeedAudioChatFragment chatFragment;
    public SingleLiveOnlineFragment onlineFragment;
    public List<Fragment> fragments;
    /**
     * Collection flag as a numeric string. A parsed value above 0 hides the collect button.
     * collectionSuccess sets it to "1" or "0", and it is passed to the menu dialog to choose its
     * collection option.
     */
    public String isCollection;
    /**
     * Room snapshot from intent extra "0x025", replaced on enter and reconnect. The "on_line"
     * handler writes the online count into it and updateAnchorGift writes the anchor gift counts,
     * so the title bar text built from it stays current.
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Guide overlay built in setCollectionGuide. Its layout and click callbacks read this field,
     * not a local variable.
     */
    public HighLight mHightLight;
    /**
     * Guide flag read from preferences with default "1", so a user with no stored value sees the
     * guide. The guide's remove callback stores "0".
     */
    public String mNewUser;
    public String mReconnect;
    /**
     * Menu dialog created on the first menu click and reused on later clicks.
     */
    public SingleMenuDialog popWindow;
    /**
     * Share link handed to the menu dialog. It stays null until the presenter delivers
     * getShareUserInfo.
     */
    public String shareUrl;
    @BindView(R.id.lin_avatar)
    public RelativeLayout relAvatar;
    @BindView(R.id.round_img)
    public ImageView imgVideoAvatar;
    @BindView(R.id.user_name)
    public TextView tvUserName;
    @BindView(R.id.refuse)
    public ImageView imgRefuse;
    @BindView(R.id.ic_to_video)
    public ImageView imgVideo;
    /**
     * Parser shared by the couple animation and full-screen gift animations. playSvga builds its
     * own parser on each call instead.
     */
    public SVGAParser svgaParser;
    public ScreenStateMonitor screenListener;
    /**
     * Gate for event code 12312. It is cleared as soon as that event closes the screen, so one
     * true value closes the screen at most once.
     */
    public boolean isUserPresent;
    /**
     * Room id taken from the last code 12312 event that carried one.
     */
    public String room_id;
    public List<RoomUserLabelBean> userlabel;
    /**
     * Seat-invite confirmation dialog, built on the first invite and reused after that.
     */
    public MessageDialog setUpDialog;
    /**
     * Static flag that is true from initData until onDestroy of this screen.
     */
    public static boolean returnSpeed = false;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_speed_audio_live;
    }

    @Override
    public SpeedAudioLivePresenter initPresenter() {
        return new SpeedAudioLivePresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        // Back in the title bar minimises the room. It does not leave it.
        sendBackChange();
    }

    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // The presenter reports the result through collectionSuccess(true).
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    private void sendBackChange() {
        // Code 111133 carries the main fragment's room data. The room is flagged as minimised
        // before finish, and onDestroy reads RoomBaseNew's isMini to decide whether the IM
        // callbacks stay registered.
        EventMessage event = new EventMessage<>(111133);
        event.setData(fragment.mEnterRoomResponse);
        EventBusHelper.post(event);
        RoomBaseNew.getInstance().setMinimize(true);
        // With nonRoot false, moveTaskToBack only moves the task when this activity is the task's
        // root. finish runs either way.
        moveTaskToBack(false);
        finish();
    }

    @OnClick(R.id.tv_music)
    public void setMusic() {
        Intent intent = new Intent(this, MusicActvity.class);
        intent.putExtra("room_type", 112235);
        intent.putExtra("room_finsh_setting", "finish");
        startActivity(intent);
    }

    @OnClick(R.id.tv_introduce)
    public void clickNotification() {
        String noticeStr;
        // A notice saved under preference key "0x1111" takes priority over the notice word in the
        // room response.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("0x1111", ""))) {
            noticeStr = PreferenceHelper.getInstance().getString("0x1111", "");
        } else {
            noticeStr = fragment.mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
        }
        // Every role other than audience gets the notice editor, seeded with the current text.
        // Audience members get a read-only dialog.
        if (fragment.getRole() != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(this, RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", noticeStr);
            intent.putExtra("room_type", 112235);
            startActivity(intent);
        } else {
            // For example, on a screen 1080 px wide where 1 dp is 3 px, the dialog is 1080 − 120 =
            // 960 px wide and 400 dp = 1200 px tall.
            int screenWidth = DensityUtil.getScreenWidth(this);
            NoticeDialog dialog = new NoticeDialog(this);
            dialog.setContent(noticeStr);
            dialog.setDialogHeight(DensityUtil.dp2px(this, 400.0F));
            // The dialog width is the screen width in pixels less 40 dp.
            int dialogWidth = screenWidth - DensityUtil.dp2px(this, 40.0F);
            dialog.setDialogWidth(dialogWidth);
            dialog.setDialogGravity(Gravity.CENTER);
            dialog.setOutsideCancelable(true);
            dialog.setBgColor(0);
            dialog.showDialog();
        }
    }

    @OnClick(R.id.menu_click)
    public void menuClick() {
        // The dialog is built once. The settings below are re-applied on every open so that the
        // share URL and collection state are current.
        if (popWindow == null) {
            popWindow = new SingleMenuDialog(this);
        }
        popWindow.setDimEnable(true);
        popWindow.setDialogGravity(Gravity.BOTTOM);
        popWindow.setBgColor(0);
        popWindow.setShareUrl(shareUrl);
        popWindow.setCollectionVisibility(isCollection);
        popWindow.showDialog();
        // The callback is set after showDialog, and a new anonymous callback replaces the previous
        // one on every menu click.
        popWindow.setCallBack(new SingleMenuDialog.SingleMenuDialogCallback() {
            @Override
            public void report() {
                ReportMenuDialog reportMenuDialog = new ReportMenuDialog(SpeedAudioLiveActivity.this);
                reportMenuDialog.setCallback(reportMenuClickCallback);
                reportMenuDialog.show();
            }

            @Override
            public void minimize() {
                sendBackChange();
            }

            @Override
            public void exitRoom() {
                // The leave result arrives later through leaveRoomSuccess or leaveRoomFail. Code
                // 11114 is posted at once and does not wait for that result.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                EventBusHelper.post(new EventMessage(11114));
            }

            @Override
            public void cancelCollection() {
                // The presenter reports the result through collectionSuccess(false), which shows
                // the collect button again.
                presenter.setCollectionRoom(false, "save", "room", RoomBaseNew.getInstance().getRoomId());
                popWindow.dismissDialog();
            }

            @Override
            public void heartValue() {
                fragment.clickHeartValue();
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void init() {
        super.init();
        // Must be read before initData, because initData ends with setCollectionGuide, which tests
        // this value.
        mNewUser = PreferenceHelper.getInstance().getString("is_new_user_speed_guide", "1");
        // Both listeners are unregistered in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        AppUtils.registerAppStatusChangedListener(this);
        initData();
        showCurtain();
    }

    private void showCurtain() {
    }


    /**
     * Sticky subscriber, so a freshly created screen still receives the last "103103" or "104104"
     * posted. The leave callbacks clear all sticky events so that a later room does not replay
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(String event) {
        switch (event) {
            case "103103":
            case "104104":
                fragment.setMicChange();
                break;
            default:
                break;
        }
    }

    private void initData() {
        // Cleared again in onDestroy.
        returnSpeed = true;
        // The room id saved here is removed in onDestroy. The room type string is not removed.
        PreferenceHelper.getInstance().putString("audio_room_id", RoomBaseNew.getInstance().getRoomId());
        PreferenceHelper.getInstance().putString("room_type", "speed");
        svgaParser = new SVGAParser(this);
        svgaParser.init(SpeedAudioLiveActivity.this);
        // Adds top margin to the title bar so that it sits below the status bar under the
        // immersive layout.
        ImmersionBar.with(this)
                .titleBarMarginTop(relativeLayout)
                .init();
        // Both callbacks are registered under the presenter, and every removal in this screen
        // passes the same presenter.
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        ImManager.getInstance().addMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new SpeedAudioLiveNewFragment();
        chatFragment = new SpeedAudioChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        // The camera-request panel is pushed down by the status bar height. The change is made on
        // the view's existing layout params object.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relAvatar.getLayoutParams();
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(this);
        onlineFragment.setRoomType("audio");
        // The pager index depends on this order: 0 is chat, 1 is the main room fragment, 2 is the
        // online list. onPageSelected tests position 2 for the online list.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        mAdapter = new MultiChatPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Opens on the main fragment. An offscreen limit of 3 covers both other pages, so the
        // pager keeps all three alive.
        mViewPager.setCurrentItem(1);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 shows the fixed title "在线". The other pages restore the room name, but
                // only once a room response with room detail is held. The name is read from the
                // main fragment's own response.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null && enterRoomResponse.getRoom_detail() != null) {
                        tvTitle.setText(fragment.mEnterRoomResponse.getRoom_detail().getRoom_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Both extras are cast from Serializable. Either one may be null when the launching intent
        // did not set it.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        userlabel = (List<RoomUserLabelBean>) getIntent().getSerializableExtra("0x040");
        // The room service is started even when the response extra is null.
        RoomServiceManager.getInstance().startService(this, enterRoomResponse);
        // Labels are handed to the main fragment only when the list is non-empty.
        if (userlabel != null && userlabel.size() > 0) {
            fragment.setUserLabel(userlabel);
        }
        if (enterRoomResponse != null) {

            // A room_auth_flg of exactly "Y" shows the block icon. Any other value hides it.
            imgRoomBlock.setVisibility(enterRoomResponse.getRoom_detail().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);

            ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // The info line reads, for example, "房间12人 ID:1005 礼物" followed by the formatted gift
            // count, for 12 online users, id "1005" and gift_num "3200". A non-numeric id or gift
            // count throws here. The catch shows a toast and returns, which skips the collection
            // state, host music button, egg check, guide, online-card hookup and car animation
            // below.
            try {
                int room_online_count = enterRoomResponse.getRoom_detail().getRoom_online_count();
                String gift_num = enterRoomResponse.getRoom_detail().getGift_num();
                // The room id in the response is used when present. Otherwise the id held by
                // RoomBaseNew is used. Either is parsed as an int, so "01005" shows as 1005.
                if (!TextUtils.isEmpty(enterRoomResponse.getRoom_detail().getRoom_id())) {
                    tvRoomInfo.setText("房间" + String.valueOf(room_online_count) + "人" + " ID:" + Integer.parseInt(enterRoomResponse.getRoom_detail().getRoom_id()) + " 礼物" + TextFormatUtils.formatCount(Integer.parseInt(gift_num)));
                } else {
                    String roomId = RoomBaseNew.getInstance().getRoomId();
                    tvRoomInfo.setText("房间" + String.valueOf(room_online_count) + "人" + " ID:" + Integer.parseInt(roomId) + " 礼物" + TextFormatUtils.formatCount(Integer.parseInt(gift_num)));
                }

            } catch (NumberFormatException e) {
                ToastUtils.showError("进入房间出错");
                return;
            }
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();

            // Integer.parseInt throws on a non-numeric flag. A null flag leaves the collect button
            // visible.
            if (isCollection != null && (Integer.parseInt(isCollection) > 0)) {

                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }
            // The music button is shown only when the current user is the room host. Nothing here
            // hides it for other users.
            if (enterRoomResponse.getRoom_host_user() != null && enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
                tvMusic.setVisibility(View.VISIBLE);
            }
            // The egg entry's visibility is decided from the current user's level once the
            // user-info request succeeds. A null result leaves it unchanged.
            ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
                @Override
                public void success(UserInfoResponse data) {
                    if (data != null) {

                        // Visible when the egg is open and the level is at least the egg's
                        // required level, or when the risk egg is open and the level is at least
                        // that same egg user_level. For example, a level 5 user with egg closed,
                        // risk open and a required level of 3 sees it.
                        if ((enterRoomResponse.getEgg().getOpen() == 1 && data.getLevel() >= enterRoomResponse.getEgg().getUser_level())
                                || (enterRoomResponse.getEgg_risk().getOpen() ==1)&&(data.getLevel() >= enterRoomResponse.getEgg().getUser_level())) {
                            fragment.setEggVisible(true);
                        } else {
                            fragment.setEggVisible(false);
                        }

                    }
                }
            });
        }
        // Runs only while the guide flag is "1".
        setCollectionGuide();
        // A user card tapped in the online list opens its card dialog through the main fragment.
        onlineFragment.setOnUserCardListenr(new SingleLiveOnlineFragment.OnUserCardListenr() {
            @Override
            public void setDialog(OnlineBean bean) {
                fragment.setCardDialog(bean);
            }
        });

        // The user's entrance-car animation plays only when minimize_audio_status is not 1. The
        // default 0 lets it play.
        int anInt = PreferenceHelper.getInstance().getInt("minimize_audio_status", 0);
        if (anInt != 1) {
            if (!TextUtils.isEmpty(enterRoomResponse.getUser().getCar().getSvga())) {
                playSvga(enterRoomResponse.getUser().getCar().getSvga(), img_svg_car);
            }
        }


    }


    @Override
    public void onStart() {
        super.onStart();
    }


    private void setScreenChange() {
        screenListener = new ScreenStateMonitor(this);
        screenListener.setListener(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                PreferenceHelper.getInstance().putString("room_id", RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PreferenceHelper.getInstance().getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }

            @Override
            public void onHome() {

                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PreferenceHelper.getInstance().getString("room_id", RoomBaseNew.getInstance().getRoomId()));
            }
        });
    }


    /**
     * The base handling runs first. After that, the first two codes are exclusive of each other,
     * and the later codes are checked independently.
     */
    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        // Code 12312 carries a ComboBean. Only a room id of "0" that arrives while isUserPresent
        // is true closes the screen with a toast, and it forwards the bean as code 111254.
        if (event.getCode() == 12312) {
            ComboBean data = (ComboBean) event.getData();

            if (data.getUser_enter_room_id() != null) {
                room_id = data.getUser_enter_room_id();
                if (room_id.equals("0") && isUserPresent) {
                    isUserPresent = false;
                    ToastUtils.show(getString(R.string.unconnet_tips));
                    EventBusHelper.post(new EventMessage(111254, data));
                    finish();
                }
            }
        } else if (event.getCode() == 11898) {
            // Code 11898 plays a couple animation with both users' avatars and nicknames placed
            // into the animation.
            ChatTextMessage.DataBean.CpHandinhand cpHandinhand = (ChatTextMessage.DataBean.CpHandinhand) event.getData();
            ChatTextMessage.DataBean.First_user_account first_user_account = cpHandinhand.getFirst_user_account();
            ChatTextMessage.DataBean.Second_user_account second_user_account = cpHandinhand.getSecond_user_account();
            String first_user_avatar = first_user_account.getUser_avatar();
            String first_user_nickname = first_user_account.getUser_nickname();
            String second_user_avatar = second_user_account.getUser_avatar();
            String second_user_nickname = second_user_account.getUser_nickname();
            // Picks one asset name from samples. The list holds one entry, so this always returns
            // that entry.
            String url = randomSample();
            svgaParser.parseAsset(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // A plain drawable is set first and then replaced below by one bound to the
                    // dynamic entity. Looping once and clearing after stop apply to both.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imgSvg.setVisibility(View.VISIBLE);
                    imgSvg.setImageDrawable(drawable);
                    imgSvg.setLoops(1);
                    imgSvg.setClearsAfterStop(true);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawableImage = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    // The avatar URLs are bound to the image keys "nvt" and "nant", and the
                    // nicknames to the text keys "left_name" and "right_name". The keys must match
                    // the layer names inside the asset.
                    dynamicEntity.setDynamicImage(first_user_avatar, "nvt");
                    dynamicEntity.setDynamicImage(second_user_avatar, "nant");
                    imgSvg.setImageDrawable(drawableImage);
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(0xFFFFFFFF);
                    textPaint.setTextSize(24f);
                    dynamicEntity.setDynamicText(first_user_nickname, textPaint, "left_name");
                    dynamicEntity.setDynamicText(second_user_nickname, textPaint, "right_name");
                    imgSvg.startAnimation();
                }
            });
        }

        // Code 131412 asks for a reconnect, and the request is sent only while the network checker
        // reports a connection. The result comes back through reconnectSuccess.
        if (event.getCode() == 131412) {
            if (NetStateChecker.isConnected()) {
                presenter.reconnect(RoomBaseNew.getInstance().getRoomId());
            }
        }
        // Code 111134 asks the main fragment to refresh its message indicator.
        if (event.getCode() == 111134) {
            fragment.setMsgChage();
        }

        // Code 103108 shows an egg gift pop-up from the float window manager, anchored to this
        // activity.
        if (event.getCode() == 103108) {
            FloatWindowBean data = (FloatWindowBean) event.getData();
            FloatWindowManager.getInstance().showEggGiftPop(data, this);
        }

        // Codes 147370 and 147371 both carry one ZegoSoundLevelInfo for the main fragment.
        if (event.getCode() == 147371 || event.getCode() == 147370) {
            ZegoSoundLevelInfo zegoStreamInfos = (ZegoSoundLevelInfo) event.getData();
            fragment.setSoundLevleUpdated(zegoStreamInfos);
        }
        // Code 147369 carries an array of ZegoStreamInfo, with the event type telling the fragment
        // the kind of stream update.
        if (event.getCode() == 147369) {
            int value = event.getType();
            ZegoStreamInfo[] zegoStreamInfos = (ZegoStreamInfo[]) event.getData();
            fragment.setStreamUpdated(value, zegoStreamInfos);
        }
        // Code 111260 carries a user id whose unread count is cleared. The new count comes back
        // through getClearUnread.
        if (event.getCode() == 111260) {
            String userid = (String) event.getData();
            presenter.getClearUnread(userid);
        }
        // Code 111261 clears the system unread count. The new count comes back through
        // getClearSystemUnread.
        if (event.getCode() == 111261) {
            presenter.getClearSystemUnread();
        }
    }

    /**
     * Asset names for the couple animation. randomSample fills it on first use.
     */
    public ArrayList<String> samples = new ArrayList<>();

    /**
     * Index is floor(random × size), which lies in 0..size−1. With one entry, random 0.73 × 1
     * floors to 0.
     */
    private String randomSample() {
        if (samples.size() == 0) {
            samples.add("cp_room_cp_success.svga");
        }
        // Math.random is below 1.0, so the index never reaches size.
        double unit = Math.floor(Math.random() * samples.size());
        return samples.get((int) unit);
    }

    /**
     * The held snapshot is replaced before the three pages are updated, so handlers that read
     * enterRoomResponse see the new room.
     */
    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        enterRoomResponse = response;
        setEnterRoom(response);
    }

    private void setEnterRoom(EnterRoomResponse response) {
        // All three pages receive the same response object.
        chatFragment.setData(response);
        fragment.setData(response);
        onlineFragment.setData(response);

    }

    /**
     * Builds a four-step highlight guide over collect, notice, gift and attend, shown one step at
     * a time.
     */
    private void setCollectionGuide() {
        if (mNewUser.equals("1")) {
            // autoRemove(false) keeps the overlay after a tap, and enableNext lets each tap
            // advance through the steps.
            HighLight ta = new HighLight(this);
            ta.autoRemove(false);
            ta.enableNext();
            // The highlights can only be added after layout, because their positions come from the
            // target views' on-screen rectangles.
            ta.setOnLayoutListener(new HighLightInterface.OnLayoutCallback() {
                @Override
                public void onLayouted() {
                    mHightLight.addHighLight(R.id.tv_collection, R.layout.info_collection_down, new OnBottomPosCallback(45f), new BlurCircleRenderer());
                    mHightLight.addHighLight(R.id.tv_introduce, R.layout.info_introduce_down, new HighLight.OnPosCallback() {
                        @Override
                        public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                            // The tip's left edge sits at the view's horizontal centre and its top
                            // at the view's bottom. For a view spanning x 100–300, y 50–90, that
                            // gives left 200 and top 90.
                            marginInfo.leftMargin = rectF.right - rectF.width() / 2.0F;
                            marginInfo.topMargin = rectF.top + rectF.height();
                        }
                    }, new RectLightShape(5F, 5F, 20F));
                    mHightLight.addHighLight(R.id.iv_gift, R.layout.info_gift_down, new HighLight.OnPosCallback() {
                        @Override
                        public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                            // The tip is placed from the bottom-right: half the view width plus
                            // the supplied right margin, and the view height plus the supplied
                            // bottom margin. A 60×60 view with margins 20 and 100 gives right 50
                            // and bottom 160.
                            marginInfo.rightMargin = rectF.width() / 2.0F + rightMargin;
                            marginInfo.bottomMargin = rectF.height() + bottomMargin;
                        }
                    }, new BlurCircleRenderer());
                    mHightLight.addHighLight(R.id.tv_attend, R.layout.info_attend_down, new HighLight.OnPosCallback() {
                        @Override
                        public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                            marginInfo.rightMargin = rectF.width() / 2.0F + rightMargin;
                            marginInfo.bottomMargin = rectF.height() + bottomMargin;
                        }
                    }, new BlurCircleRenderer());
                    mHightLight.show();
                }
            });
            // Each tap advances to the next step.
            ta.setOnClickListener(new HighLightInterface.OnClickCallback() {
                @Override
                public void onClick() {
                    mHightLight.next();
                }
            });
            // Storing "0" when the guide is removed stops it showing on later visits.
            ta.setOnRemoveListener(new HighLightInterface.OnRemoveCallback() {
                @Override
                public void onRemove() {
                    PreferenceHelper.getInstance().putString("is_new_user_speed_guide", "0");

                }
            });
            // The field is assigned before show, because the layout and click callbacks above read
            // mHightLight.
            mHightLight = ta;
            mHightLight.show();
        }
    }

    /**
     * Called by the presenter after a collect or uncollect request. The flag string is kept in
     * step with the button so the menu dialog gets the right state.
     */
    @Override
    public void collectionSuccess(boolean isColl) {
        if (isColl) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtils.show("收藏房间成功");
            isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtils.show("取消收藏成功");
            isCollection = "0";
        }
    }

    /**
     * Does the same work as the first load but calls setConnectData on the main fragment. The info
     * line and collection flag are parsed here outside any try block.
     */
    @Override
    public void reconnectSuccess(EnterRoomResponse response) {
        enterRoomResponse = response;
        chatFragment.setData(response);
        fragment.setConnectData(response);
        onlineFragment.setData(response);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        // The id is always taken from RoomBaseNew here. It is not taken from the response.
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId())
                + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num())));

        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();

        if (isCollection != null && (Integer.parseInt(isCollection) > 0)) {

            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }
        ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());

        // Same egg rule as initData, but it reads the response passed to this callback.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                if (data != null) {

                    if ((response.getEgg().getOpen() == 1 && data.getLevel() >= response.getEgg().getUser_level())
                            || (response.getEgg_risk().getOpen() ==1)&&(data.getLevel() >= response.getEgg().getUser_level())) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }

                }
            }
        });

        // The car animation replays after reconnect, under the same minimise check as initData.
        int anInt = PreferenceHelper.getInstance().getInt("minimize_audio_status", 0);
        if (anInt != 1) {
            if (!TextUtils.isEmpty(response.getUser().getCar().getSvga())) {
                playSvga(response.getUser().getCar().getSvga(), img_svg_car);
            }
        }


    }

    /**
     * Both unread results hand the server's remaining count to the main fragment.
     */
    @Override
    public void getClearSystemUnread(ClearSystemUnreadBean data) {
        int msgCount = data.getMsgnum();
        fragment.setUnReadMsgChage(msgCount);
    }

    @Override
    public void getClearUnread(ClearSystemUnreadBean data) {
        int msgCount = data.getMsgnum();
        fragment.setUnReadMsgChage(msgCount);
    }

    /**
     * The room message log goes to both message lists.
     */
    @Override
    public void getLiveRoomMsgLog(LiveRoomMsgLogBean data) {
        fragment.setLiveRoomMsgLog(data);
        chatFragment.setLiveRoomMsgLog(data);
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    /**
     * Stored for the menu dialog, which receives it on its next open.
     */
    @Override
    public void getShareUserInfo(UserInfoResponse data) {
        shareUrl = data.getShare_url();
    }

    /**
     * Teardown order: log out of audio, drop IM callbacks, clear sticky events, then reset
     * fragment and room state. Only this success path calls exitAudioRoom.
     */
    @Override
    public void leaveRoomSuccess() {
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        // Removes every sticky event on the default bus, which includes the mic-change strings
        // this screen subscribes to.
        EventBus.getDefault().removeAllStickyEvents();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        RoomBaseNew.getInstance().exitAudioRoom();
        // The room timer is cancelled and then restarted with "0". The same sequence is used when
        // the current user is kicked.
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        finish();
    }

    /**
     * Same teardown as success except that RoomBaseNew.exitAudioRoom is not called.
     */
    @Override
    public void leaveRoomFail() {
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBus.getDefault().removeAllStickyEvents();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        finish();
    }

    @Override
    public void roomLock() {

    }


    /**
     * 聊天相关
     */
    @Override
    public void sessionMessage(SessionMessageEntity session) {
        // Only messages sent by other users raise the message indicator.
        if (!session.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
            fragment.setMsgChage();
        }
    }

    /**
     * Handles regular gifts. Only rooms in the "audio_cp" category are processed, and all other
     * categories are ignored.
     */
    @Override
    public void giftMessage(SendGiftMessage giftMessage) {

        // Stored before the category check, so every gift message updates it.
        totalGiftNum = giftMessage.getData().getRoom().getGift_num();
        String roomId = giftMessage.getData().getRoom().getRoom_id();
        // One chat entry is built and added per recipient, so a gift sent to three users adds
        // three entries to each list.
        if (giftMessage.getData().getRoom().getRoom_category().equals("audio_cp")) {
            for (SendGiftMessage.DataBean.ToAccountBean toAccountBean : giftMessage.getData().getTo_account()
            ) {
                ChatMultiMessage multiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
                // Identity and level are blank strings because the gift message does not carry
                // them.
                fromAccountBean.setIdentity("");
                fromAccountBean.setLevel("");
                fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
                fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
                fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
                dataBean.setFrom_account(fromAccountBean);
                dataBean.setTo_account(toAccountBean);
                dataBean.setGift(giftMessage.getData().getGift());
                multiMessage.setMsg(giftMessage.getMsg());
                multiMessage.setType(giftMessage.getType());
                multiMessage.setData(dataBean);
                // When the recipient is the current host, the host's total shown by the fragment
                // becomes that recipient's gift count. Recipient ids are ints and the host id is a
                // string, so the id is converted to text before the compare.
                if (fragment.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(toAccountBean.getUser_id() + "")) {
                    fragment.setTotalGiftNum(toAccountBean.getGift_num() + "");
                }
                // The info line is rebuilt for each recipient with the same room-wide gift count
                // from the message.
                tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()) + " 礼物" + TextFormatUtils.formatCount(giftMessage.getData().getRoom().getGift_num()));
                MultiSpeedMicManager.getInstance().updateGift(toAccountBean);
                // Every anchor entry with the recipient's id is given the recipient's own gift
                // count from the message.
                updateAnchorGift(toAccountBean.getUser_id(), toAccountBean.getGift_num());
                // The chat entry is added only when the gift's room id equals the current room.
                // The counters above are updated whatever the room.
                if (!TextUtils.isEmpty(giftMessage.getData().getRoom().getRoom_id()) && giftMessage.getData().getRoom().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(multiMessage);
                        if (fragment.getLayoutManager() != null) {
                            // The new entry's index is the item count minus one. With 10 items
                            // after adding, it scrolls to index 9.
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(multiMessage);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                }
            }

            //礼物动画
            if (!PreferenceHelper.getInstance().getString("animation_switch", "1").equals("1")) {
                // Any stored animation setting other than "1" stops here, after the entries and
                // counts above are already applied.
                return;
            }
            // A gift with an SVGA URL plays full-screen on the shared view. A gift without one
            // goes to the small per-seat animations.
            if (!giftMessage.getData().getGift().getSvga().isEmpty()) {
                try {
                    // Parsing is asynchronous. On failure nothing is shown, and on success the
                    // animation plays once and clears.
                    svgaParser.parseUrl(new URL(giftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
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
                    // A malformed URL is only logged, and no animation plays.
                    e.printStackTrace();
                }

            } else {
                smallGift(giftMessage, roomId);

            }
        }

    }

    /**
     * Asks the server for the sender's room role, then picks one of the main fragment's seat
     * animations from the sender's role and the recipients.
     */
    private void smallGift(SendGiftMessage giftMessage, String roomId) {

        ApiFactory.getInstance().getRoomUserInfo(roomId, String.valueOf(giftMessage.getData().getFrom_account().getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                super.start();
            }

            @Override
            public void success(RoomUserInfoResponse data) {
                // When the sender is the host, an animation plays only if the response marks the
                // sender as the current user.
                if (data.getUser().getIs_room_host() == 1) {
                    if (data.getSelf_user().getIs_self() == 1) {
                        // A self-gift means exactly one recipient whose id equals the sender's.
                        // Sender 42 giving to [42] is a self-gift, and [42, 7] is not.
                        if (giftMessage.getData().getTo_account().size() == 1 && giftMessage.getData().getFrom_account().getUser_id() == giftMessage.getData().getTo_account().get(0).getUser_id()) {
                            fragment.playHostSendMySelfAimaition(giftMessage.getData().getGift().getLogo());

                        } else {
                            fragment.playHostSendSeatUpAimaition(giftMessage.getData().getTo_account(), giftMessage.getData().getGift().getLogo());

                        }
                    }


                } else {
                    // A seat number above 0 means the sender is seated. anchor_seat is parsed as
                    // an int and throws on non-numeric text.
                    if (Integer.parseInt(data.getUser().getAnchor_seat()) > 0) {
                        if (giftMessage.getData().getTo_account().size() == 1 && giftMessage.getData().getFrom_account().getUser_id() == giftMessage.getData().getTo_account().get(0).getUser_id()) {
                            fragment.playSmallSendMySelfAimaition(giftMessage.getData().getGift().getLogo());

                        } else {
                            fragment.playSmallSeatUpAimaition(giftMessage.getData().getFrom_account(), giftMessage.getData().getTo_account(), giftMessage.getData().getGift().getLogo());

                        }
                    } else {

                        // For an unseated sender, the animation is skipped when the first
                        // recipient is the current user.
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
     * Sets the gift count on every anchor with the given user id. The scan runs in list order and
     * does nothing when no anchor matches.
     */
    private void updateAnchorGift(int user_id, int gift_num) {
        for (EnterRoomResponse.AnchorBean anchorBean : enterRoomResponse.getAnchor()
        ) {
            if (anchorBean.getUser_id() == user_id) {
                anchorBean.setGift_num(gift_num);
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
     * Handles a bag gift. Messages without a room id, or for another room, are ignored.
     */
    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {
        if (TextUtils.isEmpty(giftMessage.getData().getRoom_id())) {
            return;
        }
        if (giftMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            ChatMultiMessage bagMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBagBean = new ChatMultiMessage.DataBean();
            SendGiftMessage.DataBean.ToAccountBean toBagAccountBean = new SendGiftMessage.DataBean.ToAccountBean();
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
            fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
            fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
            dataBagBean.setFrom_account(fromAccountBean);
            toBagAccountBean.setUser_nickname(giftMessage.getData().getTo_account().getUser_nickname());
            toBagAccountBean.setUser_avatar(giftMessage.getData().getTo_account().getUser_avatar());
            toBagAccountBean.setUser_id(giftMessage.getData().getTo_account().getUser_id());
            dataBagBean.setTo_account(toBagAccountBean);
            bagMessage.setMsg(giftMessage.getMsg());
            // Built with its own "system_bag_msg" type for the list adapters.
            bagMessage.setType("system_bag_msg");
            bagMessage.setData(dataBagBean);
            if (fragment != null) {
                // Each fragment gets the raw message for its own handling before the entry is
                // added to its list.
                fragment.sendBagAllGiftData(giftMessage);
                fragment.getMessageAdapter().addData(bagMessage);
                if (fragment.getLayoutManager() != null) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            if (chatFragment != null) {
                chatFragment.sendBagAllGiftData(giftMessage);
                chatFragment.getMessageAdapter().addData(bagMessage);
                if (chatFragment.getLayoutManager() != null) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            // The info line keeps the stored online count and shows the room gift count from the
            // bag message.
            tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()) + "礼物" + TextFormatUtils.formatCount(giftMessage.getData().getRoom().getGift_num()));

            // A fresh recipient bean carrying only the user id and gift count is enough for the
            // mic manager's gift update.
            SendGiftMessage.DataBean.ToAccountBean toUpdateGiftNum = new SendGiftMessage.DataBean.ToAccountBean();
            toUpdateGiftNum.setUser_id(giftMessage.getData().getTo_account().getUser_id());
            toUpdateGiftNum.setGift_num(giftMessage.getData().getTo_account().getGift_num());
            MultiSpeedMicManager.getInstance().updateGift(toUpdateGiftNum);
        }
    }

    /**
     * Main IM handler. Room-scoped message types are handled only for the current room. After
     * that, "egg_rare" is handled for any room, and "egg" only when the sender's room matches.
     */
    @Override
    public void textMessage(ChatTextMessage message) {

        // Requires that the screen is not finishing and that either the message's top-level room
        // id or its data room id equals the current room id.
        if (!isFinishing() && (!TextUtils.isEmpty(message.getRoom_id()) && message.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId()) || (!TextUtils.isEmpty(message.getData().getRoom_id()) && message.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())))) {
            switch (message.getType()) {
                case "send_room_chat":
                    ChatMultiMessage multiMessage = new ChatMultiMessage();
                    ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                    dataBean.setFrom_account(message.getData().getFrom_account());
                    dataBean.getFrom_account().setUser_label(message.getData().getFrom_account().getUser_label());
                    dataBean.getFrom_account().getLevel();
                    multiMessage.setType("send_room_chat");
                    multiMessage.setMsg(message.getMsg());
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
                    break;
                // A join with a car and the exact text "进入房间" becomes a "welcome_chat" entry.
                // Every other join is a plain chat entry.
                case "join":
                    ChatMultiMessage joinMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
                    joinBean.setFrom_account(message.getData().getFrom_account());
                    ChatTextMessage.DataBean.CarBean carBean = message.getData().getFrom_account().getCarBean();
                    joinBean.setCarBean(carBean);
                    String msg = message.getMsg();
                    if (msg.equals("进入房间")) {
                        if (carBean != null) {
                            joinMsg.setType("welcome_chat");
                            joinMsg.setMsg(message.getMsg());
                            joinMsg.setData(joinBean);
                        } else {
                            joinMsg.setType("send_room_chat");
                            joinMsg.setMsg(message.getMsg());
                            joinMsg.setData(joinBean);
                        }
                    } else {
                        joinMsg.setType("send_room_chat");
                        joinMsg.setMsg(message.getMsg());
                        joinMsg.setData(joinBean);
                    }
                    if (fragment != null) {
                        // The joining user's car animation plays whenever it has an SVGA, with no
                        // check of the minimise setting.
                        if (carBean != null && !TextUtils.isEmpty(carBean.getSvga())) {
                            playSvga(carBean.getSvga(), img_svg_car);
                        }
                        // The current user's own join prepares the voice room in the fragment,
                        // unless minimize_audio_status is 1.
                        int anInt = PreferenceHelper.getInstance().getInt("minimize_audio_status", 0);
                        if (anInt != 1) {
                            if (String.valueOf(message.getData().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                                fragment.setRoomVoiceReady(message.getData());
                            }
                        }
                        fragment.getMessageAdapter().addData(joinMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {

                        chatFragment.getMessageAdapter().addData(joinMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // Writes the new online count into the held snapshot and rebuilds the info line.
                // Nothing is done before a snapshot exists.
                case "on_line":
                    if (enterRoomResponse != null) {
                        enterRoomResponse.getRoom_detail().setRoom_online_count(message.getData().getNum());
                        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人" + " ID:" + Integer.parseInt(RoomBaseNew.getInstance().getRoomId()) + "礼物" + TextFormatUtils.formatCount(Integer.parseInt(enterRoomResponse.getRoom_detail().getGift_num())));
                    }
                    break;
                // The mute notice text is built here from the target's nickname. The unmute notice
                // instead appends the server's message text.
                case "prohibit_talk":

                    ChatMultiMessage talkMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean prohibitTalkBean = new ChatMultiMessage.DataBean();
                    prohibitTalkBean.setTo_account(message.getData().getTo_account());
                    talkMsg.setType("system_msg");
                    talkMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " 已被禁言");
                    talkMsg.setData(prohibitTalkBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(talkMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(talkMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    message.getData().getTo_account();
                    break;
                case "cancel_prohibit_talk":

                    ChatMultiMessage unTalk = new ChatMultiMessage();
                    ChatMultiMessage.DataBean unTalkBean = new ChatMultiMessage.DataBean();
                    unTalkBean.setTo_account(message.getData().getTo_account());
                    unTalk.setType("system_msg");
                    unTalk.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                    unTalk.setData(unTalkBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(unTalk);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {

                        chatFragment.getMessageAdapter().addData(unTalk);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    message.getData().getTo_account();
                    break;
                // Every client adds the kick notice to both lists.
                case "kick":
                    ChatMultiMessage kickMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean kickBean = new ChatMultiMessage.DataBean();
                    kickBean.setFrom_account(message.getData().getFrom_account());
                    kickBean.setTo_account(message.getData().getTo_account());
                    kickMsg.setType("system_msg");
                    kickMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                    kickMsg.setData(kickBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(kickMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {

                        chatFragment.getMessageAdapter().addData(kickMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    // Only the kicked user tears down: the room timer is reset, and the seat, audio
                    // login, room id and music player are cleared. This does not go through the
                    // presenter's leave call.
                    if (UserManager.getInstance().getUserId().equals(kickBean.getTo_account().getUser_id() + "")) {
                        CountdownTimerManager.cancelRoomTimer();
                        CountdownTimerManager.startRoomTimer("0");
                        ToastUtils.show("你已被踢出房间!");
                        MultiSpeedMicManager.getInstance().seatDown(kickBean.getTo_account().getUser_id() + "");
                        ZGManager.getInstance().loginOutRoom();
                        RoomBaseNew.getInstance().setRoomId();
                        ZegoPlayerHelper.getInstans().setCallback(null);
                        ZegoPlayerHelper.getInstans().uninit();
                        finish();
                    }
                    break;
                // The seat is emptied by the seat number carried in the message, in both the main
                // fragment and the mic manager.
                case "leave":
                    ChatMultiMessage leaveMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean leaveBean = new ChatMultiMessage.DataBean();
                    leaveBean.setTo_account(message.getData().getTo_account());
                    leaveBean.setType("system_msg");
                    leaveMsg.setType("system_msg");
                    leaveMsg.setMsg(message.getData().getUser_nickname() + " 离开房间");
                    leaveMsg.setData(leaveBean);
                    EnterRoomResponse.AnchorBean leaveMicBean = new EnterRoomResponse.AnchorBean();
                    leaveMicBean.setMicrophone_status(0);
                    leaveMicBean.setUser_id(Integer.parseInt(message.getData().getUser_id() + ""));
                    leaveMicBean.setUser_nickname(message.getData().getUser_nickname());
                    leaveMicBean.setUser_rich_level(0);
                    leaveMicBean.setMicrophone_status(1);
                    leaveMicBean.setSeat_num(message.getData().getSeat_num());
                    fragment.seatDown(leaveMicBean);
                    MultiSpeedMicManager.getInstance().seatDown(message.getData().getSeat_num());
                    break;
                // The seat index comes from the sender's seat_sum, parsed as an int, which throws
                // on non-numeric text.
                case "down_seat":
                    ChatTextMessage.DataBean.FromAccountBean down = message.getData().getFrom_account();
                    int i = Integer.parseInt(down.getSeat_sum());
                    MultiSpeedMicManager.getInstance().seatDown(i);
                    MultiSpeedMicManager.getInstance().stopRipple(Integer.parseInt(message.getData().getFrom_account().getSeat_sum()));
                    EnterRoomResponse.AnchorBean downMicBean = new EnterRoomResponse.AnchorBean();
                    downMicBean.setMicrophone_status(0);
                    downMicBean.setUser_avatar(down.getUser_avatar());
                    downMicBean.setUser_id(Integer.parseInt(down.getUser_id()));
                    downMicBean.setUser_nickname(down.getUser_nickname());
                    downMicBean.setUser_rich_level(0);
                    downMicBean.setMicrophone_status(1);
                    downMicBean.setSeat_num(i);
                    fragment.seatDown(downMicBean);
                    MultiSpeedMicManager.getInstance().seatDown(i);
                    ChatMultiMessage downMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean downBean = new ChatMultiMessage.DataBean();
                    downBean.setFrom_account(message.getData().getFrom_account());
                    downBean.setTo_account(message.getData().getTo_account());
                    downMsg.setType("system_msg");
                    downMsg.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    downMsg.setData(downBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(downMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {

                        chatFragment.getMessageAdapter().addData(downMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    // When a stored kick_seat user id matches the user leaving the seat, it is
                    // cleared and the toast shows once.
                    String kick_seat = PreferenceHelper.getInstance().getString("kick_seat", "");
                    PreferenceHelper.getInstance().getString("kick_seat", "");
                    String user_id = PreferenceHelper.getInstance().getString("user_id", "");
                    // seatDownSuccess runs only when a user id is stored in preferences and the
                    // user leaving the seat is the current user.
                    if (!TextUtils.isEmpty(user_id)) {
                        if (message.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                            fragment.seatDownSuccess();
                        }
                    }
                    if (!TextUtils.isEmpty(kick_seat)) {
                        if (kick_seat.equals(message.getData().getFrom_account().getUser_id())) {
                            PreferenceHelper.getInstance().putString("kick_seat", "");
                            ToastUtils.showToast(this, "用户已被踢下座");
                        }
                    }
                    break;
                // The seat index comes from the sender's seat_sum. The new occupant's gift count,
                // hat and headwear are copied onto the anchor bean.
                case "up_seat":
                    ChatTextMessage.DataBean.FromAccountBean from_account = message.getData().getFrom_account();
                    int index = Integer.parseInt(from_account.getSeat_sum());
                    // The mic manager is told to seat the user down by user id before seating them
                    // at the new index.
                    MultiSpeedMicManager.getInstance().seatDown(from_account.getUser_id());

                    EnterRoomResponse.AnchorBean microphoneBean = new EnterRoomResponse.AnchorBean();
                    microphoneBean.setMicrophone_status(0);
                    microphoneBean.setUser_avatar(from_account.getUser_avatar());
                    microphoneBean.setUser_id(Integer.parseInt(from_account.getUser_id()));
                    microphoneBean.setUser_nickname(from_account.getUser_nickname());
                    microphoneBean.setUser_rich_level(0);
                    microphoneBean.setMicrophone_status(1);
                    microphoneBean.setSeat_num(index);
                    microphoneBean.setGift_num(from_account.getGift_num());
                    microphoneBean.setHatBean(from_account.getHatBean());
                    microphoneBean.setHeadwearBean(from_account.getHeadwear());

                    fragment.seatUp(microphoneBean);
                    MultiSpeedMicManager.getInstance().seatUp(index, microphoneBean);
                    ChatMultiMessage upMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean upBean = new ChatMultiMessage.DataBean();
                    upBean.setFrom_account(message.getData().getFrom_account());
                    upBean.setTo_account(message.getData().getTo_account());
                    upMsg.setType("system_msg");
                    upMsg.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    upMsg.setData(upBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(upMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(upMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // A host removed by someone else is identified by the int id of to_account. When
                // the host leaves on their own ("down_seat_host"), the id is parsed from
                // from_account.
                case "host_be_down_seat":
                    //房主被踢下座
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
                    ChatMultiMessage hostDown = new ChatMultiMessage();
                    ChatMultiMessage.DataBean tohostDownBean = new ChatMultiMessage.DataBean();
                    tohostDownBean.setFrom_account(message.getData().getFrom_account());
                    tohostDownBean.setTo_account(message.getData().getTo_account());
                    hostDown.setType("system_msg");
                    hostDown.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    hostDown.setData(tohostDownBean);
                    // Clearing the host id means later gift messages no longer match a host, and
                    // the host's total resets to "0".
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(hostDown);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(hostDown);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // A user who takes the host seat sees the music button when that user is the
                // current user.
                case "up_seat_host":
                    if (message.getData().getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                        tvMusic.setVisibility(View.VISIBLE);

                    }
                    //房主上座
                    fragment.hostUpdateSeatUp(message.getData().getFrom_account());

                    ChatTextMessage.DataBean.FromAccountBean host_from_account = message.getData().getFrom_account();
                    EnterRoomResponse.AnchorBean host_microphoneBean = new EnterRoomResponse.AnchorBean();
                    host_microphoneBean.setMicrophone_status(0);
                    host_microphoneBean.setUser_avatar(host_from_account.getUser_avatar());
                    host_microphoneBean.setUser_id(Integer.parseInt(host_from_account.getUser_id()));
                    host_microphoneBean.setUser_nickname(host_from_account.getUser_nickname());
                    host_microphoneBean.setUser_rich_level(0);
                    host_microphoneBean.setMicrophone_status(1);
                    host_microphoneBean.setGift_num(host_from_account.getGift_num());
                    // The host's displayed total starts from the new host's own gift count.
                    fragment.setTotalGiftNum(host_from_account.getGift_num() + "");
                    ChatMultiMessage hostMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean hostBean = new ChatMultiMessage.DataBean();
                    hostBean.setFrom_account(message.getData().getFrom_account());
                    hostBean.setTo_account(message.getData().getTo_account());
                    hostMsg.setType("system_msg");
                    hostMsg.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    hostMsg.setData(hostBean);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(hostMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(hostMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }

                    break;
                // Hides the music button on every client, whoever the host was.
                case "down_seat_host":
                    //房主下座
                    tvMusic.setVisibility(View.GONE);
                    fragment.hostUpdateSeatDown(Integer.parseInt(message.getData().getFrom_account().getUser_id()));

                    ChatTextMessage.DataBean.FromAccountBean host_down_from_account = message.getData().getFrom_account();
                    EnterRoomResponse.AnchorBean host_down_microphoneBean = new EnterRoomResponse.AnchorBean();
                    host_down_microphoneBean.setMicrophone_status(0);
                    host_down_microphoneBean.setUser_avatar(host_down_from_account.getUser_avatar());
                    host_down_microphoneBean.setUser_id(Integer.parseInt(host_down_from_account.getUser_id()));
                    host_down_microphoneBean.setUser_nickname(host_down_from_account.getUser_nickname());
                    host_down_microphoneBean.setUser_rich_level(0);
                    host_down_microphoneBean.setMicrophone_status(1);
                    host_down_microphoneBean.setGift_num(host_down_from_account.getGift_num());
                    ChatMultiMessage hostDownMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean hostDownBean = new ChatMultiMessage.DataBean();
                    hostDownBean.setFrom_account(message.getData().getFrom_account());
                    hostDownBean.setTo_account(message.getData().getTo_account());
                    hostDownMsg.setType("system_msg");
                    hostDownMsg.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                    hostDownMsg.setData(hostDownBean);
                    fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                    fragment.setTotalGiftNum("0");
                    // Stops the music player and resets the stored playback state so that a later
                    // host starts with no song.
                    ZegoPlayerHelper.getInstans().setCallback(null);
                    ZegoPlayerHelper.getInstans().uninit();
                    PreferenceHelper.getInstance().putInt("play_status", 0);
                    PreferenceHelper.getInstance().putString("play_song_name", "");
                    PreferenceHelper.getInstance().putString("play_singer", "");
                    PreferenceHelper.getInstance().putInt("playingnem", 0);
                    if (fragment != null) {
                        fragment.getMessageAdapter().addData(hostDownMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(hostDownMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // The seat's lock state follows the message's lock flag, and nothing happens when
                // data is null.
                case "lock_seat":
                    if (message.getData() != null) {
                        if (message.getData().isLock()) {
                            MultiSpeedMicManager.getInstance().lockSeat(message.getData().getSeat());
                        } else {
                            MultiSpeedMicManager.getInstance().unlockSeat(message.getData().getSeat());
                        }
                    }
                    break;
                // Clears the sweet value for the target user in both the mic manager and the
                // fragment. Messages without a target are ignored.
                case "clear_sweet":
                    if (message.getData().getTo_account() != null) {
                        String userId = message.getData().getTo_account().getUser_id() + "";
                        MultiSpeedMicManager.getInstance().clearSweet(userId);
                        fragment.clearSweet(userId);
                    }
                    break;
                // Builds one "interaction" entry aimed at the acting user. Whether it is shown
                // depends on the rule type and is_screen.
                case "start_interaction":
                    ChatMultiMessage inMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean inMsgBean = new ChatMultiMessage.DataBean();
                    SendGiftMessage.DataBean.ToAccountBean toAccountBean = new SendGiftMessage.DataBean.ToAccountBean();
                    toAccountBean.setUser_avatar(message.getData().getUser_avatar());
                    toAccountBean.setUser_nickname(message.getData().getUser_nickname());
                    toAccountBean.setUser_id(message.getData().getUser_id());
                    inMsgBean.setTo_account(toAccountBean);
                    inMsg.setType("interaction");
                    switch (message.getData().getRule_type()) {
                        case "emoji":
                            // An emoji with an SVGA plays that asset. Otherwise the plain value is
                            // passed to both the mic manager and the fragment.
                            if (!TextUtils.isEmpty(message.getData().getSvga())) {
                                MultiSpeedMicManager.getInstance().interactionFaceSvga("" + message.getData().getUser_id(), message.getData().getSvga());
                                fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getSvga());
                            } else {
                                MultiSpeedMicManager.getInstance().interactionFace("" + message.getData().getUser_id(), message.getData().getValue());
                                fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getValue());
                            }

                            // The emoji effect always plays. The list entry is added only when
                            // is_screen is "Y".
                            if (message.getData().getIs_screen().equals("Y")) {
                                inMsg.setMsg("互动: " + message.getData().getUser_nickname() + " 发送了" + message.getData().getName());
                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(inMsg);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(inMsg);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                            }
                            break;
                        case "rand_row":
                            // For a random-draw interaction, both the effect and the entry depend
                            // on is_screen being "Y". The entry shows the drawn value in 【】, and
                            // the fallback effect uses the image field.
                            if (message.getData().getIs_screen().equals("Y")) {
                                inMsg.setMsg("互动: " + message.getData().getUser_nickname() + " " + message.getData().getName() + "结果为【" + message.getData().getValue() + "】");
                                if (!TextUtils.isEmpty(message.getData().getSvga())) {
                                    MultiSpeedMicManager.getInstance().interactionFaceSvga("" + message.getData().getUser_id(), message.getData().getSvga());
                                    fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getSvga());
                                } else {
                                    MultiSpeedMicManager.getInstance().interactionFace("" + message.getData().getUser_id(), message.getData().getImage());
                                    fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getImage());
                                }


                                if (fragment != null) {
                                    fragment.getMessageAdapter().addData(inMsg);
                                    if (fragment.getLayoutManager() != null) {
                                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }
                                if (chatFragment != null) {
                                    chatFragment.getMessageAdapter().addData(inMsg);
                                    if (chatFragment.getLayoutManager() != null) {
                                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                                    }
                                }

                            }
                            break;
                        default:
                            break;

                    }

                    break;
                // The time string is parsed as an int before it reaches the seat's countdown, so
                // non-numeric text throws.
                case "countdown":
                    if (message.getData() != null) {
                        MultiSpeedMicManager.getInstance().countDown(message.getData().getSeat(), Integer.parseInt(message.getData().getTime()));
                    }
                    break;
                case "cancel_countdown":
                    if (message.getData() != null) {
                        MultiSpeedMicManager.getInstance().cancelCountDown(message.getData().getSeat());
                    }
                    break;
                // Closing the room unbinds the room service, stops audio publishing, logs out,
                // clears the room id and finishes. The presenter is not involved.
                case "close_room":
                    ToastUtils.show("直播间已关闭!");
                    RoomServiceManager.getInstance().unBinderService();
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    ZGManager.getInstance().loginOutRoom();
                    RoomBaseNew.getInstance().setRoomId();
                    finish();
                    break;
                // The settings button is turned on for every client that receives this message.
                // Revoking admin turns it off only for the user who lost the role.
                case "room_admin":
                    ChatMultiMessage adminMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean adminBean = new ChatMultiMessage.DataBean();
                    adminBean.setTo_account(message.getData().getTo_account());
                    adminBean.setType("system_msg");
                    adminMsg.setType("system_msg");
                    adminMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被设为管理员");
                    adminMsg.setData(adminBean);
                    if (fragment != null) {
                        fragment.roomBottomLayout.setSettingVisible(true);
                        fragment.getMessageAdapter().addData(adminMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(adminMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                case "cancel_room_admin":
                    ChatMultiMessage cancelMsg = new ChatMultiMessage();
                    ChatMultiMessage.DataBean cancelBean = new ChatMultiMessage.DataBean();
                    cancelBean.setTo_account(message.getData().getTo_account());
                    cancelBean.setType("system_msg");
                    cancelMsg.setType("system_msg");
                    cancelMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                    cancelMsg.setData(cancelBean);
                    if (fragment != null) {
                        if (String.valueOf(message.getData().getTo_account().getUser_id()).equals(UserManager.getInstance().getUserId())) {
                            fragment.roomBottomLayout.setSettingVisible(false);
                        }
                        fragment.getMessageAdapter().addData(cancelMsg);
                        if (fragment.getLayoutManager() != null) {
                            fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    if (chatFragment != null) {
                        chatFragment.getMessageAdapter().addData(cancelMsg);
                        if (chatFragment.getLayoutManager() != null) {
                            chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                        }
                    }
                    break;
                // Only the invitee, matched against the user id stored in preferences, sees the
                // dialog.
                case "invite_up_seat": {
                    int toUser_id = message.getData().getTo_account().getUser_id();
                    user_id = PreferenceHelper.getInstance().getString("user_id", "");
                    String s = message.getData().getSeat_num() + "=date.getSeatNum";
                    if (!TextUtils.isEmpty(user_id) && String.valueOf(toUser_id).equals(user_id)) {
                        // The dialog and its text are created once. Accepting forwards the current
                        // invite's data to the fragment.
                        if (setUpDialog == null) {
                            setUpDialog = new MessageDialog(this, true);
                            setUpDialog.setMessage(getString(R.string.tips_seatup_text));
                        }
                        // rebind on every invite so the current invitation is accepted
                        setUpDialog.setOnClickOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.setInviteUp(message.getData());
                                setUpDialog.dismiss();
                            }
                        });
                        setUpDialog.show();
                    }
                    break;
                }
                // The mic on and off notices act only when a sender account is present.
                case "open_microphone":
                    if (message.getData().getFrom_account() != null) {
                        MultiSpeedMicManager.getInstance().micOn(message.getData().getFrom_account().getUser_id());
                    }
                    break;
                case "close_microphone":
                    if (message.getData().getFrom_account() != null) {
                        MultiSpeedMicManager.getInstance().micClose(message.getData().getFrom_account().getUser_id());
                    }
                    break;
                // Shows the requesting user's avatar and name in the camera-request panel. The
                // panel hides on refusal, on timeout, or on a refuse or cancel message.
                case "apply_camera":

                    ImageLoader.load(this, imgVideoAvatar, message.getData().getFrom_account().getUser_avatar());
                    relAvatar.setVisibility(View.VISIBLE);
                    tvUserName.setText(message.getData().getFrom_account().getUser_nickname());
                    // The panel hides only after the refuse request succeeds.
                    imgRefuse.setOnClickListener(v -> {
                        ApiFactory.getInstance().refuse(message.getData().getCamera_id() + "", new BaseObserver() {
                            @Override
                            public void success() {
                                relAvatar.setVisibility(View.GONE);
                            }
                        });
                    });
                    // Confirming opens the one-to-one chat screen with the message's room id. This
                    // screen is not closed.
                    imgVideo.setOnClickListener(v -> {
                        CommonDialog dialog = new CommonDialog(this);
                        dialog.setContentText("与ta视频请先退出房间哦～");
                        dialog.setCallback(new DialogListener() {
                            @Override
                            public void onEureKa() {

                                startActivity(new android.content.Intent(SpeedAudioLiveActivity.this, com.live.jk.single.views.OneToOneChatActivity.class).putExtra("room_id", message.getRoom_id()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();

                    });
                    // The timeout is in seconds and converted to milliseconds. For example, 30
                    // hides the panel after 30000 ms. The Handler posts to the thread that builds
                    // it, which is the main thread for these callbacks.
                    int timeout = message.getData().getTimeout();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            relAvatar.setVisibility(View.GONE);
                        }
                    }, timeout * 1000);
                    break;
                // Both the refuse and cancel messages hide the request panel.
                case "refuse_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;
                case "cancel_camera":
                    relAvatar.setVisibility(View.GONE);
                    break;
                // Both sweet messages update the sweet flag in MultiMicManager and refresh the
                // background and title when those fields are non-empty. The fragment then gets the
                // whole data.
                case "open_sweet":
                case "close_sweet":  //close_sweet 关闭心动值
                    ChatTextMessage.DataBean dataSave = message.getData();
                    MultiMicManager.getInstance().updateSweetIsOpen(dataSave.getIs_open_sweet());
                    if (!TextUtils.isEmpty(dataSave.getRoom_background())) {
                        ImageLoader.load(this, imgBg, dataSave.getRoom_background());
                    }
                    TextUtils.isEmpty(dataSave.getRoom_cover());
                    if (!TextUtils.isEmpty(dataSave.getRoom_name())) {
                        tvTitle.setText(dataSave.getRoom_name());
                    }
                    fragment.setRoomDeils(dataSave);
                    break;
                // The new background and cover are stored in preferences only when non-empty, and
                // the background is also shown at once.
                case "room_info_admin_change":
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_background())) {
                        PreferenceHelper.getInstance().putString("room_background", message.getData().getRoom_data().getRoom_background());

                        ImageLoader.load(this, imgBg, message.getData().getRoom_data().getRoom_background());
                    }
                    if (!TextUtils.isEmpty(message.getData().getRoom_data().getRoom_cover())) {

                        PreferenceHelper.getInstance().putString("room_default_cover", message.getData().getRoom_data().getRoom_cover());
                    }
                    break;
                // The cp-round messages are handed unchanged to the main fragment.
                case "room_voice_cp_choose":
                    fragment.setRoomVoiceCpChoose(message.getData());
                    break;
                case "room_voice_cp_result"://房主结束全麦
                    fragment.setRoomVoiceCpResult(message.getData());
                    break;
                case "room_voice_cp_ready"://房主准备全麦
                    fragment.setRoomVoiceReady(message.getData());
                    break;
                case "room_voice_cp_action_select"://房主选择
                    fragment.setRoomSwlectCpSelect(message.getData());
                    break;
                case "voice_cp_action_apply"://排麦
                    ChatTextMessage.DataBean data = message.getData();
                    fragment.setLineUpChange(data);
                    break;
                case "voice_cp_action_queue_change"://排队更新
                    fragment.setQueueCoutChange(message.getData());
                    break;
                case "voice_cp_action_apply_cancel":
                    fragment.setActionApplyCancel();
                    break;
                case "voice_cp_message_hat_change":
                    fragment.setRoomVoiceCpHarChange(message.getData());
                    break;
                // A collection notice is shown as the sender's nickname followed by the server's
                // message text.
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
                default:
            }
        }
        // "egg_rare" entries are added whatever the room, and they bypass the room filter above.
        if (message.getType().equals("egg_rare")) {
            ChatMultiMessage eggRareMultiMessage = new ChatMultiMessage();
            ChatMultiMessage.DataBean eggRareDataBean = new ChatMultiMessage.DataBean();
            eggRareDataBean.setFrom_account(message.getData().getFrom_account());
            eggRareDataBean.setRoom_id(message.getData().getFrom_account().getRoom_id());
            SendGiftMessage.DataBean.GiftBean ggift = new SendGiftMessage.DataBean.GiftBean();
            ggift.setName(message.getData().getGift().getName());
            ggift.setNum(message.getData().getGift().getNum());
            ggift.setLogo(message.getData().getGift().getLogo());
            eggRareDataBean.setGift(ggift);
            eggRareMultiMessage.setType(message.getType());
            eggRareMultiMessage.setMsg(message.getData().getContent());
            eggRareMultiMessage.setData(eggRareDataBean);
            if (fragment != null) {
                fragment.getMessageAdapter().addData(eggRareMultiMessage);
                if (fragment.getLayoutManager() != null) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
            if (chatFragment != null) {
                chatFragment.getMessageAdapter().addData(eggRareMultiMessage);
                if (chatFragment.getLayoutManager() != null) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
            }
        } else {
            // Any other type needs data, a sender and a sender room id. Missing any of these ends
            // handling quietly.
            if (message.getData() == null) {
                return;
            }
            if (message.getData().getFrom_account() == null) {
                return;
            }
            if (TextUtils.isEmpty(message.getData().getFrom_account().getRoom_id())) {
                return;
            }

            // The sender's room must equal the current room. Of the types reaching this point,
            // only "egg" adds an entry.
            if (message.getData().getFrom_account().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {

                switch (message.getType()) {
                    case "egg"://砸蛋消息
                        ChatMultiMessage eggMultiMessage = new ChatMultiMessage();
                        ChatMultiMessage.DataBean eggDataBean = new ChatMultiMessage.DataBean();
                        eggDataBean.setFrom_account(message.getData().getFrom_account());
                        eggDataBean.setEgg_pond_type(message.getData().getEgg_pond_type());
                        SendGiftMessage.DataBean.GiftBean ggift = new SendGiftMessage.DataBean.GiftBean();
                        ggift.setName(message.getData().getGift().getName());
                        ggift.setNum(message.getData().getGift().getNum());
                        ggift.setLogo(message.getData().getGift().getLogo());
                        eggDataBean.setGift(ggift);
                        eggMultiMessage.setType(message.getType());
                        eggMultiMessage.setMsg(message.getData().getContent());
                        eggMultiMessage.setData(eggDataBean);
                        if (fragment != null) {
                            fragment.getMessageAdapter().addData(eggMultiMessage);
                            if (fragment.getLayoutManager() != null) {
                                fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }
                        }
                        if (chatFragment != null) {
                            chatFragment.getMessageAdapter().addData(eggMultiMessage);
                            if (chatFragment.getLayoutManager() != null) {
                                chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }
                        }
                        break;

                    default:

                        break;
                }
            }
        }

    }


    /**
     * Only positive counts are forwarded. A count of 0 leaves the indicator as it was.
     */
    @Override
    public void unreadMsgNum(UnReadMsgNumMessage message) {
        if (message.getData().getMsgnum() > 0) {
            fragment.setUnReadMsgChage(message.getData().getMsgnum());
        }
    }

    /**
     * Forwards the seat value from the listener to the main fragment.
     */
    @Override
    public void onSomeEvent(int s) {
        fragment.setSeatDownChange(s);
    }

    /**
     * Forwards the dismiss notice to the chat fragment's card dialog.
     */
    @Override
    public void setDissMiss() {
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
     * EventBus subscriber that closes the screen on code 1111. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventMessage<String> event) {
        if (event.getCode() == 1111) {
            finish();
        }
    }

    /**
     * System back minimises the room like the title-bar back, and leaves it running.
     */
    @Override
    public void onBackPressed() {
        sendBackChange();
    }

    /**
     * Undoes the registrations made in init and initData.
     */
    @Override
    public void onDestroy() {
        // Clears the static flag and the stored audio room id set in initData.
        returnSpeed = false;
        PreferenceHelper.removeKey(this, "audio_room_id");
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        AppUtils.unregisterAppStatusChangedListener(this);
        // A minimised room goes on without this screen; its room messages (kick, mic) still need
        // handling until the room is left or entered again.
        if (!RoomBaseNew.getInstance().isMini) {
            ImManager.getInstance().removeMessageCallback(presenter);
            ImManager.getInstance().removeChatCallback(presenter);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves pages straight from the fragments list, so the pager count and order follow that
     * list.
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
     * Plays one remote SVGA once on the given view, which is made visible first. A fresh parser is
     * built on each call.
     */
    public void playSvga(String path, SVGAImageView imageView) {
        SVGAParser svgaParser = new SVGAParser(SpeedAudioLiveActivity.this);
        svgaParser.init(App.getAppContext().getApplicationContext());
        try {
            // An empty path returns before any parsing. A malformed URL is only logged.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            svgaParser.parseUrl(new URL(path), new SVGAParser.ParseCompletion() {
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

    /**
     * Reports are filed against the room host id from the held room snapshot.
     */
    public DialogListenerBase reportMenuClickCallback = new DialogListenerBase() {
        @Override
        public void clickType(String name) {

            String room_host_user_id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            // For a fixed report type, the name is sent as both the reason and the description.
            presenter.report(room_host_user_id, name, name);

        }

        @Override
        public void clickOther() {
            ReportOtherDialog dialog = new ReportOtherDialog(SpeedAudioLiveActivity.this);
            dialog.setOnReportListener(new OtherReporter() {
                @Override
                public void reportOther(String name, String desc) {
                    // A custom report sends the user's chosen name and typed description.
                    String room_host_user_id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(room_host_user_id, name, desc);
                }
            });
            dialog.show();
        }
    };
}
