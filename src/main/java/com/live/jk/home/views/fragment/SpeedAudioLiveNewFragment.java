package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.RoomRankActivity;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.adapter.RoomBannerAdapter;
import com.live.jk.home.contract.fragment.SpeedAudioNewLiveContract;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.fragment.SpeedAudioLiveNewPresenter;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.ui.BigMoneyTipPupop;
import com.live.jk.home.views.ui.HeartDialog;
import com.live.jk.home.views.ui.LineUpDialog;
import com.live.jk.home.views.ui.MessageDialog;
import com.live.jk.home.views.ui.MsgBottomDialong;
import com.live.jk.home.views.ui.UserCardPupop;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGLiveRoomFactory;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.room.entity.StepCheckBean;
import com.live.jk.smashEgg.views.SendBagGiftRecordPupop;
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.MicOptDialog;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseMvpFragment;
import unnamed.EventMessage;
import unnamed.CountdownTimerManager;
import unnamed.CommonDialog;
import unnamed.ConfirmDialog;
import unnamed.CountdownTimer;
import unnamed.DensityUtil;
import unnamed.DpUtils;
import unnamed.DurationFormatter;
import unnamed.EggHandler;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GiftDialogFragment;
import unnamed.ImageAnimationHelper;
import unnamed.ImageLoader;
import unnamed.InteractionDialog;
import unnamed.KeyboardHeightProvider;
import unnamed.AnimationHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import unnamed.PrefsManager;
import unnamed.PersonDialog;
import unnamed.SoftKeyboardObserver;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.TextFormatUtils;
import unnamed.ToastUtil;
import unnamed.ToastHelper;
import unnamed.TopActivityProvider;
import zhy.com.highlight.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One instance serves as the listener for many sources at once: the bottom bar, the user dialogs,
 * the message input, the gift dialog, IM messages, the media-room and sound-level callbacks, the
 * countdown handler and the banner. setData and init register it with most of them, so these
 * interfaces are how outside events reach this screen.
 */
public class SpeedAudioLiveNewFragment extends BaseMvpFragment<SpeedAudioLiveNewPresenter>
                implements SpeedAudioNewLiveContract.View,
                RoomBottomLayout.RoomBottomCallback,
                PersonDialog.RoomOperateCallback,
                PersonDialog.SeatCallback,
                RoomMsgSendLayout.MsgSendCallback,
                GiftDialogFragment.SendGiftCallback,
                ImManager.SinglePlayerLiveVideoCallback,
                iMessageCallback,
                InteractionPagerLayout.InteractionPagerListener,
                IZegoRoomCallback,
                IZegoSoundLevelCallback,
                ViewTreeObserver.OnGlobalLayoutListener, EggHandler.HandlerCallback, OnBannerListener {

    public static final String TAG = "MultiPlayerAudioLiveFra";

    /**
     * Set in onAttach by an unchecked cast, so attaching this fragment to any activity other than
     * SpeedAudioLiveActivity throws ClassCastException at that point.
     */
    public SpeedAudioLiveActivity mSpeedAudioLiveActivity;
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;

    @BindString(R.string.chat_tips)
    public String chatTips;

    public List<ChatMultiMessage> messageList;
    @BindView(R.id.rb_preparation)
    public TextView rbPreparation;
    @BindView(R.id.rb_cardiac_selection)
    public TextView rbCardiacSelection;
    @BindView(R.id.rb_publish)
    public TextView rbPublish;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    /**
     * The eight guest seat layouts are passed to MultiSpeedMicManager.attachView in this fixed
     * order, ml1 to ml8, so their order decides which seat index each view shows.
     */
    @BindView(R.id.ml1)
    public AudioSpeedMicLayout ml1;
    @BindView(R.id.ml2)
    public AudioSpeedMicLayout ml2;
    @BindView(R.id.ml3)
    public AudioSpeedMicLayout ml3;
    @BindView(R.id.ml4)
    public AudioSpeedMicLayout ml4;
    @BindView(R.id.ml5)
    public AudioSpeedMicLayout ml5;
    @BindView(R.id.ml6)
    public AudioSpeedMicLayout ml6;
    @BindView(R.id.ml7)
    public AudioSpeedMicLayout ml7;
    @BindView(R.id.ml8)
    public AudioSpeedMicLayout ml8;

    /**
     * Created lazily on the first step-button tap and reused for all three steps; every tap sets a
     * new OK listener, so only the action of the most recent prompt runs on confirm.
     */
    public MessageDialog messageDialog;
    /**
     * Label copies built by setUserLabel; setWelcomWord and setEnterRoom copy each entry again
     * into the join lines they add, so later changes to one list do not reach the other.
     */
    public List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> mRoomUserLabel;
    public ChatMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Created lazily by sendTrueGift or userInfDialogClickSendGift with this fragment as send
     * callback; sendGiftSuccess and sendAllBagSuccess update it directly, which works because
     * those results only follow a send from this dialog.
     */
    public GiftDialogFragment giftDialog;
    /**
     * Chat history handed over by setChatList; init loads it into the adapter only when it is
     * non-null and non-empty, so it must be set before init runs.
     */
    public List<ChatMultiMessage> mChatList;

    public LineUpDialog lineUpDialog;

    /**
     * Person card opened by setOnlineCard; seatDownSuccess, hostSeatDownSuccess, clearSweetSuccess
     * and voiceCpSelectSuccess close it when it is open.
     */
    public PersonDialog userInfoDialog;
    /**
     * While true, seatDownSuccess skips resetting the bottom bar, seat view and publishing after a
     * seat-down.
     */
    public boolean isExit = false;
    public String shareUrl;
    public EnterRoomResponse mEnterRoomResponse;
    /**
     * The host activity, cast in onAttach; seatDownSuccess and hostSeatDownSuccess call
     * setDissMiss on it, so the activity must implement OnDissMissListener.
     */
    public OnDissMissListener mEventListener;
    /**
     * When non-null, seatDownSuccess clears this seat view by binding a null anchor.
     */
    public AudioSpeedMicLayout currentVideoMicLayout;
    /**
     * One-shot flag: roomSet sets it and requests room detail, and getRoomDetail opens the
     * settings screen only while it is true and then clears it, so detail responses from onResume
     * or event 2894 never open settings.
     */
    public boolean isRoomSet = false;
    /**
     * Starts true and is flipped by clickSpeaker; in this class it only chooses the toast and the
     * bottom-bar speaker icon.
     */
    public boolean isBuiltInSpeakerOn = true;
    /**
     * Mirrors the enable_speaker preference and is written back after each change. In clickMic a
     * true preference leads to the mic-opening branch and a false one to the closing branch, after
     * which the value is flipped: seatUp stores true, the next clickMic opens the mic and stores
     * false, the following one closes it and stores true.
     */
    public boolean enableSpeaker = PrefsManager.getInstance().getBoolean("enable_speaker", false);

    /**
     * Derived from an identity string in setData, enterRoomSuccess, setConnectData and
     * setRoomRole: "house_admin" gives ROOM_OWNER, "admin" gives ROOM_MANAGER and any other value,
     * null included, gives ROOM_AUDIENCE.
     */
    public RoomRole role;
    @BindView(R.id.rl_multi_player_audio_contain)
    public RelativeLayout rlMultiPlayAudioContain;
    @BindView(R.id.iv_room_avatar_audio_live)
    public RoundedImageView ivAvatar;
    @BindView(R.id.iv_small_icon)
    public ImageView ivSmallIcon;
    @BindView(R.id.tv_heart_rate)
    public TextView tvHeartRate;
    @BindView(R.id.multiAudioHostName)
    public TextView tvHostName;
    @BindView(R.id.layout_rippleAnimation)
    public RippleAnimationView rippleAnimationView;
    @BindView(R.id.host_mic)
    public ImageView imgHostMic;
    @BindView(R.id.tv_lable_host)
    public TextView tvLableHost;
    @BindView(R.id.img_emoji)
    public SVGAImageView imgEmoji;
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.iv_heart_left)
    public ImageView ivHeartLeft;
    @BindView(R.id.iv_heart_right)
    public ImageView ivHeartRight;
    @BindView(R.id.iv_headwear)
    public SVGAImageView imgHostHeadWear;
    @BindView(R.id.smash_egg)
    public ImageView smashEgg;
    @BindView(R.id.egg_banner)
    public Banner egg_banner;
    @BindView(R.id.rootContent)
    public FrameLayout frameLayout;
    @BindView(R.id.svg_speed_audio_live_room)
    public SVGAImageView svg_speed_audio_live_room;

    /**
     * Host account from the latest host-seat-up message, cleared by hostUpdateSeatDown; clickMic
     * and onCaptureSoundLevelUpdate also treat the current user as host when this account's id
     * equals theirs.
     */
    public ChatTextMessage.DataBean.FromAccountBean mFromAccountHostBean;

    public KeyboardHeightProvider heightProvider;
    public boolean isOwner = false;
    /**
     * True when the current user's id equals the room's host user id; each place that sets it also
     * passes it to MultiSpeedMicManager.setHost. It gates the step buttons, the countdown's
     * automatic advance and the host options on seat taps.
     */
    public boolean isHost = false;
    public InteractionDialog dialog;
    //已开始播放的流ID
    public List<String> playStreamIDs = new ArrayList<>();
    //判断用户是否已上麦
    public boolean isUserUpSeat;
    /**
     * Set true on every seat-up path and false on seat-down and host seat-down; isMicOn() exposes
     * it to other classes.
     */
    public boolean isMicOn;

    public HeartDialog mHeartDialog;
    public HighLight mHightLight;
    /**
     * Created in init with this fragment as callback; initRxJava sends it message 12, which comes
     * back in handleMsg to start the countdown.
     */
    public EggHandler weakHandler;
    //判断主持人点击事件
    public boolean isHostClick = false;
    /**
     * Set by hostSeatDownSuccess and cleared by setHostSeatUp; while true,
     * onCaptureSoundLevelUpdate stops the host ripple after any other decision it made.
     */
    public boolean isHostSeatDown = false;

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }


    public RoomRole getRole() {
        return this.role;
    }

    public void setRole(RoomRole perm) {
        this.role = perm;
    }

    /**
     * Room name shown in the detail screen; updated by setData, enterRoomSuccess, setConnectData
     * and, when non-empty, by setRoomDeils.
     */
    public String titleName;
    /**
     * Label id set only by setRoomDeils from a non-empty value and passed to the settings screen
     * opened from getRoomDetail.
     */
    public String roomLable;
    public int roomOnline;
    public String roomAvatar;
    public String isCollection;
    /**
     * Latest response from getRoomDetail; roomInfo passes it on and giftFlow reads the room id
     * from it, so both rely on a detail response having arrived.
     */
    public RoomDetailResponse roomDetailResponse;
    public RoomUserInfoResponse roomUserInfoResponse;
    /**
     * This field has the same name as its type, so inside this class SendBagGiftMessage.getData()
     * reads the field; it is filled by allSendBagGiftMessage and sendBagAllGiftData and read by
     * the chat item click for bag-gift lines.
     */
    public SendBagGiftMessage SendBagGiftMessage;
    /**
     * True after the current user takes the host seat through hostUpdateSeatUp, false after any
     * host seat-down; while true a non-audience user's join button opens the queue list instead of
     * applying, and queue updates from others are shown.
     */
    public boolean isShowType;
    /**
     * Unread count shown on the bottom-bar message dot; incremented by sessionMessage,
     * systemMessage and setMsgChage, replaced by msgCount and reset to 0 when a zero count
     * arrives.
     */
    public int msgcount = 0;
    public RoomBannerAdapter bannerAdapter;
    public boolean isApplyUpSeat;
    /**
     * Holds 1, 2 or 3 once setCpChooseStep has run; selectStep reads it to decide which step
     * change a host tap may request.
     */
    public int mStep;   //标记游戏流程
    /**
     * Created once in init and reused: each setCountDwon call sets a new duration and listener
     * before starting it, and setCpChooseStep(3) cancels it.
     */
    public CountdownTimer mCountDownTimer;
    public ChatTextMessage.DataBean mData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusHelper.register(this);
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_speed_audio_live;
    }

    /**
     * A null or empty value leaves the heart-rate text as it is; otherwise the value must parse as
     * an int, so "1234" is shown as formatCount(1234) and a non-numeric value throws
     * NumberFormatException.
     */
    public void setTotalGiftNum(String giftNum) {
        if (!TextUtils.isEmpty(giftNum)) {
            tvHeartRate.setText(TextFormatUtils.formatCount(Integer.parseInt(giftNum)));
        }
    }

    /**
     * Builds the banner with an empty adapter; the items arrive later through finishBannerRefresh,
     * which calls updateData on this same adapter, and taps reach OnBannerClick because this
     * fragment is the banner listener.
     */
    public void getEggBanner() {
        bannerAdapter = new RoomBannerAdapter(getContext(), new ArrayList<>());
        egg_banner.setAdapter(bannerAdapter);
        egg_banner.setPageTransformer(new RotateYTransformer());
        egg_banner.setIndicatorGravity(1);
        egg_banner.setIndicator(new RectangleIndicator(getContext()));
        egg_banner.setIndicatorNormalColor(Color.parseColor("#A1A3B2"));
        egg_banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));

        egg_banner.start();
        egg_banner.setOnBannerListener(this);
    }

    /**
     * Entry point for the first room entry, called from init. Callbacks are registered before
     * login so stream and sound updates caused by the login reach this fragment; the login result
     * arrives later and only then starts playback, while the rest of the method fills the views at
     * once. Role is computed twice: first for attachView, then again at the end together with the
     * settings button.
     */
    public void setData(final EnterRoomResponse enterRoomResponse) {
        this.mEnterRoomResponse = enterRoomResponse;
        // This fragment becomes the media-room callback and the sound-level callback here;
        // onDestroy removes both unless the room is minimised.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
        ZegoSoundLevelMonitor.getInstance().setCallback(this);
        String ss = mEnterRoomResponse.getRoom_detail().toString()+"=room_detail";
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                String ii = i+"=i";
                // Only a login result of 0 starts playing the streams returned by the login; any
                // other result shows a failure toast and plays nothing.
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtil.showToast("登录房间失败");
                }
            }
        });
        // Restores the game step stored on the server. Only step 2 with a remaining time of 0 or
        // more restarts the countdown, for example step 2 with 45 seconds left runs a 45-second
        // countdown; step 3 also shows results through setCpChooseStep.
        if (mEnterRoomResponse.getRoom_detail().getCp_extra() != null){
            mStep = mEnterRoomResponse.getRoom_detail().getCp_extra().getStep();
            setCpChooseStep(mEnterRoomResponse.getRoom_detail().getCp_extra().getStep());
            if (mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second()>=0 && mEnterRoomResponse.getRoom_detail().getCp_extra().getStep() == 2){
                setCountDwon(mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second());
            }
        }
        // Both join lines are added before the seats are attached, so the welcome word, when
        // present, comes first and the enter line follows it.
        setWelcomWord(enterRoomResponse);
        setEnterRoom(enterRoomResponse);
        MultiSpeedMicManager.getInstance().loginRoom(enterRoomResponse);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        // The seat layouts are bound with the role just computed from the entry identity; the same
        // manager later receives role changes through setRoomRole.
        MultiSpeedMicManager.getInstance().attachView(role, this,this,ml1,ml2,ml3,
                ml4,ml5,ml6,ml7,ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        // A host user with a null nickname is treated as an empty host seat, the same rule
        // setHostChange keeps by writing a null nickname; a missing host user goes to
        // setHostChange as well.
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                tvHeartRate.setText(TextFormatUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }
            roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                setHostChange();
            }else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ImageLoader.loadUrl(activity, ivAvatar, roomAvatar);
                tvLableHost.setVisibility(View.VISIBLE);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
            // The headwear shows its static image at once and then a looping animation from
            // playSvgaAvater; an empty animation url keeps only the image.
            if (mEnterRoomResponse.getRoom_host_user().getHeadwear() != null){
                imgHostHeadWear.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getContext(),imgHostHeadWear,mEnterRoomResponse.getRoom_host_user().getHeadwear().getImage());
                playSvgaAvater(mEnterRoomResponse.getRoom_host_user().getHeadwear().getSvga(),imgHostHeadWear);
            }


            // getRoom_host_user_id may be null (no host), so equals is called on the user id.
            if (UserManager.getInstance().getUserId().equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                // When the current user is the host, setHostSeatUp marks them host, shows the
                // closed-mic state and starts the sound-level monitor.
                setHostSeatUp();
            } else {
                if (MultiMicManager.getInstance().audienceIsMicOn()) {
                    roomBottomLayout.showInteraction();
                    roomBottomLayout.showMicVisibleClosed();
                } else {
                    roomBottomLayout.hideInteraction();
                }
            }
        } else {
            setHostChange();
        }

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);

        msgSendLayout.bind(activity, this);

        // isHost is only updated when the host id is non-null; with a null id it keeps its
        // previous value, which is false on first entry.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
                MultiSpeedMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiSpeedMicManager.getInstance().setHost(isHost);
            }
        }
        // This second check uses MultiSpeedMicManager and runs after the earlier MultiMicManager
        // check, so its choice of showing or hiding the interaction button is the one that
        // remains.
        if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showInteraction();
        } else {
            roomBottomLayout.hideInteraction();
        }

        // Owners and managers get the settings button, audience members do not; the role set here
        // replaces the one computed before attachView.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }
        // The join button always ends in its default "want to join" state after entry, whatever
        // state the host branch left it in.
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
    }

    /**
     * Clears the host area and writes nulls into the cached host user, keeping the "null nickname
     * means no host" rule. A null host user is left null.
     */
    private void setHostChange(){
        isShowType = false;
        rippleAnimationView.stopRippleAnimation();
        tvHostName.setText("暂无主持");
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
            mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        }
        ImageLoader.clearImage(getContext(), ivAvatar);
        tvLableHost.setVisibility(View.GONE);
        imgHostMic.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        // The bottom bar goes back to the join state and loses its interaction and mic controls,
        // so nobody is left with mic controls while the host seat is empty.
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
        roomBottomLayout.hideInteraction();
        roomBottomLayout.hideMic();
        imgHostHeadWear.setVisibility(View.GONE);
    }
    /**
     * Adds a local "welcome_chat" line with the current user as sender and the room welcome word
     * as text; a null or empty word adds nothing. Labels and car are copied so the adapter can
     * draw the sender's badges and car as for a live message.
     */
    private void setWelcomWord(EnterRoomResponse enterRoomResponse) {
        String word = enterRoomResponse.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(word)) {
            ChatMultiMessage joinMsg = new ChatMultiMessage();
            ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setLevel(String.valueOf(enterRoomResponse.getUser().getLevel()));
            fromAccountBean.setIdentity(enterRoomResponse.getUser().getIdentity());
            fromAccountBean.setUser_avatar(enterRoomResponse.getUser().getUser_avatar());
            fromAccountBean.setUser_nickname(enterRoomResponse.getUser().getUser_nickname());
            List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
            if (mRoomUserLabel != null && mRoomUserLabel.size() > 0){
                for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                    ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                    roomUserLabelBean.setSign(userLabelBean.getSign());
                    roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                    roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                    userLabelBeans.add(roomUserLabelBean);
                }
            }
            if (enterRoomResponse.getUser().getCar() != null){
                ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
                carBean.setDue_time(enterRoomResponse.getUser().getCar().getDue_time());
                carBean.setDueday(enterRoomResponse.getUser().getCar().getDueday());
                carBean.setImage(enterRoomResponse.getUser().getCar().getImage());
                carBean.setName(enterRoomResponse.getUser().getCar().getName());
                carBean.setSvga(enterRoomResponse.getUser().getCar().getSvga());
                fromAccountBean.setCarBean(carBean);
            }
            fromAccountBean.setUser_label(userLabelBeans);
            joinBean.setFrom_account(fromAccountBean);
            joinMsg.setType("welcome_chat");
            joinMsg.setMsg(word);
            joinMsg.setData(joinBean);
            messageAdapter.addData(joinMsg);
            // The adapter has a header view, so with 3 data items the header sits at position 0
            // and the items at 1 to 3; scrolling to position getData().size(), here 3, lands on
            // the newest line.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
        }
    }

    /**
     * Adds the current user's own "entered the room" line on every entry, unlike the welcome word,
     * which is added only when the room has one; it also sets the user id so a tap on the line can
     * open that user's card.
     */
    private void setEnterRoom(final EnterRoomResponse enterRoomResponse) {
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean userBean = enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(userBean.getUser_nickname());
        fromAccountBean.setUser_avatar(userBean.getUser_avatar());
        fromAccountBean.setUser_id("" + userBean.getUser_id());
        fromAccountBean.setLevel("" + userBean.getLevel());
        fromAccountBean.setIdentity(userBean.getIdentity());
        List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
        if (mRoomUserLabel != null && mRoomUserLabel.size() > 0){
            for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                roomUserLabelBean.setSign(userLabelBean.getSign());
                roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                userLabelBeans.add(roomUserLabelBean);
            }
        }
        if (enterRoomResponse.getUser().getCar() != null){
            ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
            carBean.setDue_time(enterRoomResponse.getUser().getCar().getDue_time());
            carBean.setDueday(enterRoomResponse.getUser().getCar().getDueday());
            carBean.setImage(enterRoomResponse.getUser().getCar().getImage());
            carBean.setName(enterRoomResponse.getUser().getCar().getName());
            carBean.setSvga(enterRoomResponse.getUser().getCar().getSvga());
            fromAccountBean.setCarBean(carBean);
        }
        fromAccountBean.setUser_label(userLabelBeans);
        ChatMultiMessage joinMsg = new ChatMultiMessage();
        ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
        joinBean.setFrom_account(fromAccountBean);
        joinMsg.setType("welcome_chat");
        joinMsg.setMsg("进入房间");
        joinMsg.setData(joinBean);
        messageAdapter.addData(joinMsg);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
    }

    /**
     * Maps a game step to the three step buttons: the current step is highlighted and disabled,
     * and only the buttons a host may tap next stay enabled. Step 1 enables only the heart-choice
     * button and resets choices and the heart text to "0"; step 2 enables only publish; step 3
     * enables the other two, stops the countdown and shows results. Any other value only stores
     * mStep.
     */
    private void setCpChooseStep(int step) {
        this.mStep = step;
        switch (step){
            case 1:
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_checked_bg);
                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPublish.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPreparation.setEnabled(false);
                rbCardiacSelection.setEnabled(true);
                rbPublish.setEnabled(false);
                MultiSpeedMicManager.getInstance().setSelectHeartDefault(false);
                tvHeartRate.setText("0");
                break;
            case 2:
                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_checked_bg);
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPublish.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbCardiacSelection.setEnabled(false);
                rbPreparation.setEnabled(false);
                rbPublish.setEnabled(true);
                break;
            case 3:
                rbPublish.setBackgroundResource(R.drawable.shape_interval_checked_bg);
                rbCardiacSelection.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbPreparation.setBackgroundResource(R.drawable.shape_interval_unchecked_bg);
                rbCardiacSelection.setEnabled(true);
                rbPreparation.setEnabled(true);
                rbPublish.setEnabled(false);
                if (mCountDownTimer != null){
                 mCountDownTimer.cancel();
                }
                // The heart-choice label carries the running countdown text during step 2, so it
                // is reset to its plain label when the step moves to 3.
                rbCardiacSelection.setText("心动选择");
                setRoomCpResult();
                break;
        }
    }


    /**
     * EventBus delivers this on the main thread once onCreate has registered the fragment. It
     * loads the tapped online user's room info, updates this user's role from the response's
     * self_user and then opens the user dialog through MultiSpeedMicManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCardDialog(final OnlineBean onlineBean) {
        if (onlineBean != null) {
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApiFactory.getInstance()
                            .getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), onlineBean.getUser_id() + "",
                                    new BaseEntityObserver<RoomUserInfoResponse>() {
                                        @Override
                                        public void start() {
                                            super.start();
                                        }

                                        @Override
                                        public void success(RoomUserInfoResponse data) {
                                            setRoomRole(data);
                                            MultiSpeedMicManager.getInstance().showDialog(data);
                                        }

                                        @Override
                                        public void completed() {
                                            super.completed();
                                        }
                                    });
                }
            });
        }

    }

    public boolean isMicOn() {
        return isMicOn;
    }

    /**
     * Shows the emoji only when the sender is the host, and hides it after 3000 ms; the Handler is
     * created on the calling thread's looper, so this must be called from a thread that has one,
     * normally the main thread.
     */
    public void hostEmoji(String userId, String Imgurl) {
        if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(getContext(), imgEmoji, Imgurl);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * Plays the host's animated emoji once; playSvga clears the frame when the animation stops.
     */
    public void hostSvga(String userId, String svga) {
        if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            playSvga(svga, imgEmoji);
        }
    }

    /**
     * Accepting an invitation sends a seat-up request for the seat number carried in the
     * invitation message.
     */
    public void setInviteUp(ChatTextMessage.DataBean dataBean) {
        presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), String.valueOf(dataBean.getSeat_num()));
    }

    /**
     * Applies a seat-up event: the anchor list in the cached response gets this user's new entry
     * in place of any old one with the same user id, and the bottom bar switches to the seated,
     * mic-closed state. Storing true in enable_speaker makes the next clickMic open the mic. The
     * current user's id must parse as an int for the comparison.
     */
    public void seatUp(EnterRoomResponse.AnchorBean anchorBean) {
        isUserUpSeat = true;
        if (anchorBean.getUser_id() == Integer.parseInt(UserManager.getInstance().getUserId())) {
            roomBottomLayout.showLeaveMicButton();
        }
        if (this.mEnterRoomResponse != null) {
            for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
                if (anchorBean.getUser_id() == mEnterRoomResponse.getAnchor().get(i).getUser_id()) {
                    mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
                }
            }
            mEnterRoomResponse.getAnchor().add(anchorBean);
        }

        roomBottomLayout.updateTipVisibility(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showInteraction();
        enableSpeaker = true;
        PrefsManager.getInstance().setBoolean("enable_speaker", enableSpeaker);
        isMicOn = true;
    }

    /**
     * Removes every cached anchor entry with the seat-down user's id; any exception during the
     * removal is caught and ignored, leaving the list as far as it got.
     */
    public void seatDown(EnterRoomResponse.AnchorBean anchorBean) {
        isUserUpSeat = false;
        try {
            if (this.mEnterRoomResponse.getAnchor() != null) {
                for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
                    if (anchorBean.getUser_id() == mEnterRoomResponse.getAnchor().get(i).getUser_id()) {
                        mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only takes effect when called before init, which is where the list is loaded into the
     * adapter.
     */
    public void setChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }

    public void mute() {
        roomBottomLayout.disableMsgInput();
    }

    public void talk() {
        roomBottomLayout.enableMsgInput();
    }

    /**
     * Creates an adapter when asked before init, but init always assigns a new adapter, so one
     * created here is replaced once init runs.
     */
    public ChatMultiMessageAdapter getMessageAdapter() {
        if (messageAdapter == null) {
            messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
            if (recyclerView != null) recyclerView.setAdapter(messageAdapter);
        }
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageAnimationHelper.playAnimation(smashEgg);
    }
    /**
     * Sets up the chat list, keyboard handling, item taps and the egg button, then reads the entry
     * response from the intent and runs setData. The handler, countdown timer, adapter and layout
     * manager are created first because setData and the chat methods use them.
     */
    @Override
    public void init() {
        super.init();
        weakHandler = new EggHandler(this);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        mCountDownTimer = new CountdownTimer();
        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(new ArrayList<ChatMultiMessage>(), getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        View header = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = header.findViewById(R.id.img_office);
        TextView tvTips = header.findViewById(R.id.chat_tips);
        // Posted so the icon has been measured: the first line of the tips text is indented by the
        // icon width plus 5dp and later lines are not, so the text starts beside the icon. With a
        // 48px icon and a density of 3 the indent is 48 + 15 = 63px.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(imgOffice.getWidth() + DensityUtil.dp2px(getContext(), 5), 0);
                spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(header);
        recyclerView.setAdapter(messageAdapter);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);

        //键盘变化的监听
        final KeyboardHeightProvider x = new KeyboardHeightProvider(activity);
        x.start();
        heightProvider = x;
        heightProvider.attachView(msgSendLayout);
        SoftKeyboardObserver.attach(getActivity(), new SoftKeyboardObserver.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isOpen) {
                if (!isOpen) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a chat line does one of three things by type: an "egg_rare" line from another
        // room offers to move there and one from this room does nothing; a "system_bag_msg" line
        // lists the last stored bag gifts; any other line with a sender loads that user's room
        // info and opens their dialog, and lines without a sender are ignored.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                ChatMultiMessage bean = messageAdapter.getData().get(pos);
                if (bean.getType().equals("egg_rare")) {
                    if (bean.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
                        return;
                    }
                    joinNewRoom(bean);

                } else if (bean.getType().equals("system_bag_msg")) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.setDismissOnTouchOutside(true);
                    BasePopupView popupView = null;
                    // The list comes from the last stored bag-gift message, not from the tapped
                    // line, so every bag-gift line shows the same latest list.
                    popupView = new SendBagGiftRecordPupop(getContext(),"送礼详情",SendBagGiftMessage.getData().getBag_list());
                    builder.asCustom(popupView);
                    popupView.show();
                } else {
                    if (bean.getData() == null || bean.getData().getFrom_account() == null) return;
                    String user_id = bean.getData().getFrom_account().getUser_id();
                    ApiFactory.getInstance()
                            .getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), user_id, new BaseEntityObserver<RoomUserInfoResponse>() {

                                @Override
                                public void start() {
                                    super.start();
                                    showLoading();
                                }

                                @Override
                                public void success(RoomUserInfoResponse data) {
                                    MultiSpeedMicManager.getInstance().showDialog(data);
                                }

                                @Override
                                public void completed() {
                                    super.completed();
                                    dismissLoading();
                                }
                            });
                }

            }
        });

        // Restores chat history handed over before init, for example when the screen is rebuilt
        // for a room that kept running.
        if (mChatList != null) {
            if (mChatList.size() > 0) {
                messageAdapter.setList(mChatList);
                layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
            }
        }

        // The entry response and the label list come from intent extras; setData runs only when
        // the response is present, and labels are stored only when the list is non-empty.
        EnterRoomResponse roomResponse = //get data from intent
                (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        List<RoomUserLabelBean> roomUserLabelBeans = //get data from intent
                (List<RoomUserLabelBean>) getActivity().getIntent().getSerializableExtra("0x040");
        if (roomResponse != null) {
            setData(roomResponse);
        }
        if (roomUserLabelBeans != null && roomUserLabelBeans.size() > 0) {
            setUserLabel(roomUserLabelBeans);
        }
        // This local isMicOn shadows the field and leaves it untouched; it only picks the initial
        // state of the bottom-bar mic controls.
        boolean isMicOn = getActivity().getIntent().getBooleanExtra("isMicOn", false);
        if (isMicOn) {
            roomBottomLayout.showMicVisibleClosed();
        } else {
            roomBottomLayout.hideMicControls();
        }
        // The popup gets the entry response read from the intent above, not the cached
        // mEnterRoomResponse that later events rewrite.
        smashEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.setDismissOnBackPressed(false);
                builder.setHasShadowBg(true);
                builder.setDismissOnTouchOutside(true);
                BasePopupView popupView = null;
                popupView = new SmashEggPopup((BaseActivity) getActivity(),roomResponse);
                builder.asCustom(popupView);
                popupView.show();
            }
        });
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        FragmentActivity share_url = getActivity();

        // The banner list request and the room detail request run asynchronously; their results
        // come back through finishBannerRefresh and getRoomDetail.
        presenter.getBannerList();
        getEggBanner();
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        initListener();
    }

    /**
     * Moving to another room only starts after the server confirms leaving this one; the success
     * path stops publishing, logs out of the media room, clears the minimise flag and resets the
     * stored room id before joining the new room id. Cancelling the dialog changes nothing.
     */
    private void joinNewRoom(ChatMultiMessage bean) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setContent(getContext().getResources().getString(R.string.restart_room_tips_wg));
        dialog.setConfirmText("前往围观");
        dialog.setCancelText("暂不进入");
        dialog.setCallback(new ConfirmDialog.ClickCallback() {
            @Override
            public void confirm() {
                ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                    @Override
                    public void success() {
                        CountdownTimerManager.cancelRoomTimer();
                        CountdownTimerManager.startRoomTimer("0");
                        ZGManager.getInstance().getZegoLiveRoom()
                                .stopPublishing();
                        ZGManager.getInstance().loginOutRoom();
                        //修改房间状态
                        RoomBaseNew.getInstance().setMinimize(false);
                        //重置房间信息
                        RoomBaseNew.getInstance().setRoomId();
                        EventBusHelper.post(new EventMessage(11114));
                        RoomBaseNew.getInstance().joinRoom(bean.getData().getRoom_id());

                    }
                });
            }
        });
        dialog.show();
    }

    @OnClick(R.id.ll_introduce)
    public void openIntroduce(View view) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "玩法介绍");
        intent.putExtra("BANNER_URL", "http://play.example//index/index/play_introduce");
        intent.putExtra("BANNER_TYPE", "1");
        startActivity(intent);
    }

    /**
     * Only the host can change steps, and only forward in the order 1, 2, 3 and back to 1 from 3.
     * A confirmed prompt only sends roomStepCheck; the buttons change when roomStepCheckSuccess
     * calls setCpChooseStep. Example: with mStep 2, tapping publish asks for confirmation, sends
     * step 3, and the success result moves the screen to step 3.
     */
    @OnClick({R.id.rb_preparation, R.id.rb_cardiac_selection, R.id.rb_publish})
    public void selectStep(View view) {
        if (isHost){
            switch (view.getId()) {
                case R.id.rb_preparation: //准备环节
                    //禁用操作
                    if (mStep == 1){
                        return;
                    }
                    // Together with the check above, only step 3 lets the preparation button
                    // restart the game; taps in steps 1 and 2 are ignored.
                    if (mStep != 3) return;
                    if (messageDialog == null) {
                        messageDialog = new MessageDialog(getContext(), true, 1);
                    }
                    messageDialog.setMessage("正在公布环节");
                    messageDialog.setDialogDetail("是否重新开始？");
                    messageDialog.setTvCancel("取消");
                    messageDialog.show();
                    messageDialog.setOnClickOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.roomStepCheck(1, RoomBaseNew.getInstance().getRoomId());
                            if (messageDialog != null && messageDialog.isShowing()) {
                                messageDialog.dismiss();
                            }
                        }
                    });
                    break;
                // The heart-choice button only acts in step 1, and publish below only in step 2;
                // taps in other steps fall through with no prompt.
                case R.id.rb_cardiac_selection: //心动选择
                    if (mStep == 1){
                        if (messageDialog == null) {
                            messageDialog = new MessageDialog(getContext(), true, 1);
                        }
                        messageDialog.setMessage("正在自我介绍环节");
                        messageDialog.setDialogDetail("是否进行下一环节？");
                        messageDialog.setTvCancel("取消");
                        messageDialog.show();
                        messageDialog.setOnClickOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.roomStepCheck(2, RoomBaseNew.getInstance().getRoomId());
                                if (messageDialog != null && messageDialog.isShowing()) {
                                    messageDialog.dismiss();
                                }
                            }
                        });
                    }

                    break;
                case R.id.rb_publish: //公布结果
                    if (mStep == 2){
                        if (messageDialog == null) {
                            messageDialog = new MessageDialog(getContext(), true, 1);
                        }
                        messageDialog.setMessage("正在心动选择环节");
                        messageDialog.setDialogDetail("是否进行下一环节？");
                        messageDialog.setTvCancel("取消");
                        messageDialog.show();
                        messageDialog.setOnClickOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.roomStepCheck(3, RoomBaseNew.getInstance().getRoomId());
                                if (messageDialog != null && messageDialog.isShowing()) {
                                    messageDialog.dismiss();
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    private void initListener() {
    }

    public void setEggVisible(boolean isExit) {
        if (isExit) {
            smashEgg.setVisibility(View.VISIBLE);
        } else {
            smashEgg.setVisibility(View.GONE);
        }
    }

    /**
     * Room detail is reloaded on every resume so title, notice, block state and the sweet flag
     * stay current after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    /**
     * Only event code 2894 is handled, by reloading room detail; other codes are ignored here.
     */
    @Override
    public void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case 2894:
                presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
                break;
        }
    }

    //开始推流
    public void startPublish() {
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
        boolean flag = ZGPublishHelper.sharedInstance()
                .startPublishing(UserManager.getInstance().getUserId(), "", 0);
        if (!flag) {
            ToastUtil.showToast("推流失败");
        } else {
            MultiSpeedMicManager.getInstance().startRipple(UserManager.getInstance().getUserId());
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                rippleAnimationView.startRippleAnimation();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
            }
            ToastHelper.show("推流成功!");
        }
    }

    //开始播流
    public void startPlay(ZegoStreamInfo[] mZegoStreamInfo) {
        if (mZegoStreamInfo != null) {
            for (ZegoStreamInfo item : mZegoStreamInfo) {
                String streamSource = item.streamID;
                ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamSource);

                if (streamSource.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRippleAnimation();
                }

                if (streamSource.equals(mEnterRoomResponse.getRoom_detail().getStream_id())) {
                    ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                    MultiSpeedMicManager.getInstance().micOn(streamSource);
                    MultiSpeedMicManager.getInstance().startRipple(streamSource);
                    ZGPlayHelper.sharedInstance().startPlaying(streamSource, null);
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    this.playStreamIDs.add(streamSource);
                } else {
                    ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                    ZGPlayHelper.sharedInstance().startPlaying(streamSource, null);
                    MultiSpeedMicManager.getInstance().micOn(streamSource);
                    MultiSpeedMicManager.getInstance().startRipple(streamSource);
                    this.playStreamIDs.add(streamSource);
                }
            }
        }
    }

    //停止推流
    public void stopPublish() {
        if (ZGManager.getInstance().getZegoLiveRoom().stopPublishing()) {
            MultiSpeedMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                rippleAnimationView.stopRippleAnimation();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        }
    }

    //停止播流
    public void stopPlay() {
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(UserManager.getInstance().getUserId());
    }

    @Override
    public SpeedAudioLiveNewPresenter initPresenter() {
        return new SpeedAudioLiveNewPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The egg button animation started in onStart is stopped on every destroy, minimised or
        // not.
        ImageAnimationHelper.stopAnimation();
        // A minimised room goes on without this screen and still needs its callbacks.
        if (!RoomBaseNew.getInstance().isMini) {
            ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(null);
            ZegoSoundLevelMonitor.getInstance().setCallback(null);
            ImManager.getInstance().setSinglePlayerLiveVideoCallback(null);
        }
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }

    /**
     * Only the toast and the bottom-bar icon change; the flag flips after the message is chosen,
     * so starting from true shows the speaker-off toast and leaves the flag false.
     */
    @Override
    public void clickSpeaker() {

        if (isBuiltInSpeakerOn) {
            ToastUtil.showToast("扬声器关闭");
            roomBottomLayout.disableSpeaker();
        } else {
            ToastUtil.showToast("扬声器打开");
            roomBottomLayout.enableSpeaker2();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    @OnClick(R.id.rl_rank)
    public void toRankList() {
        String roomCreate = mEnterRoomResponse.getRoom_detail().getUser_id();
        String userName = mEnterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), RoomRankActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", userName)
                .putExtra("room_type", "speed"));
    }
    /**
     * isHostClick is set before anything else, even when the cached response is missing and the
     * method returns, so a later seat-down confirmation goes through the host seat path. A null
     * host nickname means the host seat is empty, so the tap asks to take it; otherwise it loads
     * the host's info and getUserInfoSuccess opens their card.
     */
    @OnClick(R.id.tv_host)
    public void clickHost(){
        isHostClick = true;
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (mEnterRoomResponse == null) return;
        String hostId = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
        if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            presenter.hostSeatUp(roomId);
        } else {
            presenter.getRoomUserInfo(roomId,hostId);
        }
    }
    /**
     * Owners and managers open the announcement editor; audience members get a read-only dialog as
     * wide as the screen minus 40dp and at most 400dp tall, for example 1080 − 120 = 960px wide at
     * a density of 3.
     */
    @OnClick(R.id.rl_notification)
    public void clickNotification() {
        String noticeStr = mEnterRoomResponse.getRoom_detail()
                .getRoom_notice_word();
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent mIntent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            mIntent.putExtra("0x1111", noticeStr);
            mIntent.putExtra("room_type", 112235);
            startActivity(mIntent);
        } else {
            int screenWidth = DensityUtil.getScreenWidth(getActivity());
            NoticeDialog noticeDialog = new NoticeDialog(getContext());
            noticeDialog.setContent(noticeStr);
            noticeDialog.setMaxHeight(DensityUtil.dp2px(getContext(), 400));
            int dialogWidth = screenWidth - DensityUtil.dp2px(getContext(), 40);
            noticeDialog.setWidth(dialogWidth);
            noticeDialog.setGravity(Gravity.CENTER);
            noticeDialog.setCancelable(true);
            noticeDialog.setAnimationStyle(0);
            noticeDialog.show();
        }
    }

    //退出房间销毁
    public void logoutRoom() {
        stopPublish();   //主播端、观众端退出房间停止推流
        stopPlay();
        boolean isExit = ZGManager.getInstance().loginOutRoom();
        PrefsManager.getInstance().setInt("play_status", 0);
        PrefsManager.getInstance().setString("play_song_name", "");
        PrefsManager.getInstance().setString("play_singer", "");
        PrefsManager.getInstance().setInt("playingnem", 0);
        ToastHelper.show("isExit" + isExit);
    }

    @Override
    public void clickMessage() {
        MsgBottomDialong msgBottomDialong = new MsgBottomDialong();
        msgBottomDialong.show(getChildFragmentManager(), "");
    }

    /**
     * Opens or closes the current user's mic according to the enable_speaker preference and then
     * flips it. Closing for the host, by room host id or by the cached host account, only mutes
     * the capture while play_status is 1 and otherwise stops publishing, and records host_mic_tag
     * 0; other users always stop publishing. Opening unmutes and records host_mic_tag 1 for the
     * room host only, then publishes for everyone.
     */
    @Override
    public void clickMic() {

            if (!PrefsManager.getInstance().getBoolean("enable_speaker", enableSpeaker)) {
                if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id()) || (mFromAccountHostBean != null && mFromAccountHostBean.getUser_id().equals(UserManager.getInstance().getUserId()))) {
                    // While play_status is 1 the stream keeps publishing and only the microphone
                    // is disabled, so the stream itself is not stopped while that state lasts.
                    if (PrefsManager.getInstance().getInt("play_status", 0) == 1) {
                        ZGLiveRoomFactory.getZegoInstance().enableMic(false);
                        rippleAnimationView.stopRippleAnimation();
                    } else {
                        MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                        stopPublish();
                    }
                    PrefsManager.getInstance().setInt("host_mic_tag", 0);  //开关麦：0-关 1-开
                }else {
                    MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                    stopPublish();
                }
                roomBottomLayout.showMicClosed();
                MultiMicManager.getInstance().micClose();
            } else {  //开麦
                if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    ZGLiveRoomFactory.getZegoInstance().enableMic(true);
                    rippleAnimationView.startRippleAnimation();
                    PrefsManager.getInstance().setInt("host_mic_tag", 1);
                }
                roomBottomLayout.showMicOpenState();
                MultiMicManager.getInstance().micOn();
                startPublish();
            }
            // The field is flipped and then stored, so the preference always holds the value that
            // decides the next click's branch.
            enableSpeaker = !enableSpeaker;
            PrefsManager.getInstance().setBoolean("enable_speaker", enableSpeaker);

    }

    /**
     * The tip popup appears until its send action stores isBigtrue as true; its close action
     * stores false, so the tip comes back on the next gift tap.
     */
    @Override
    public void clickGift() {
        boolean istrue = PrefsManager.getInstance().getBoolean("isBigtrue", false);
        if (!istrue){
            BigMoneyTipPupop mWG_MainPopupView = new BigMoneyTipPupop(TopActivityProvider.getTopActivity());
            XPopup.Builder builder = new XPopup.Builder(TopActivityProvider.getTopActivity());
            builder.setDismissOnTouchOutside(true);
            builder.setDismissOnBackPressed(false);
            builder.setAutoDismiss(true);
            builder.setHasShadowBg(true);
            builder.asCustom(mWG_MainPopupView);
            mWG_MainPopupView.show();
            mWG_MainPopupView.setItemOnclickGift(new BigMoneyTipPupop.ItemOnclickGift() {
                @Override
                public void sendGift() {
                    PrefsManager.getInstance().setBoolean("isBigtrue", true);
                    sendTrueGift();
                }

                @Override
                public void close() {
                    PrefsManager.getInstance().setBoolean("isBigtrue", false);
                }
            });
        }else {
            sendTrueGift();
        }

    }
    /**
     * Builds the gift target list: a ToUser built with true goes first, then the host when the
     * host avatar is non-null and the host is not the current user, then every cached anchor with
     * its seat number as the third argument. Entries whose getNickName() is null keep their order
     * at the front, and the rest are sorted by that value read as an int, so host "0" and seats
     * "3" and "1" end as 0, 1, 3.
     */
    public void sendTrueGift(){
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        List<ToUser> list = new ArrayList<>();
        ToUser user = new ToUser(true);
        list.add(user);
        if ( mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null ) {
            if (!UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail()
                    .getRoom_host_user_id())) {
                ToUser userM = new ToUser(mEnterRoomResponse.getRoom_detail()
                        .getRoom_host_user_id(), mEnterRoomResponse.getRoom_host_user().getUser_avatar(),"0");
                list.add(userM);
            }
        }
        if (mEnterRoomResponse.getAnchor() != null) {
            for (EnterRoomResponse.AnchorBean anchorBean : mEnterRoomResponse.getAnchor()) {
                ToUser u = new ToUser(anchorBean.getUser_id() + "", anchorBean.getUser_avatar(),String.valueOf(anchorBean.getSeat_num()));
                list.add(u);
            }
        }
        List<ToUser> newList = new ArrayList<>();
        List<ToUser> newListNull = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getNickName() != null){
                newList.add(list.get(i));
            }else {
                newListNull.add(list.get(i));
            }
        }
        // Every non-null value compared here must be numeric, because Integer.parseInt throws on
        // any other text and the sort would fail.
        Collections.sort(newList, new Comparator<ToUser>(){
            public int compare(ToUser obj1, ToUser obj2) {
                Integer integer1 = Integer.parseInt(obj1.getNickName());
                Integer integer2 = Integer.parseInt(obj2.getNickName());
                return integer1.compareTo(integer2);
            }
        });
        newList.addAll(0,newListNull);
        giftDialog.showForUsers(newList);
    }

    /**
     * Offers room info, room settings, announcement and gift history; the three screens are opened
     * after moving the task to the back. Room settings is checked for role and goes through a
     * detail reload, and the gift-history entry is shown to owners only.
     */
    @Override
    public void clickSetting() {
        SingleSetDialog popWindow =
                new SingleSetDialog(getActivity(), new SingleSetDialog.SingleSetDialogCallback() {
                    @Override
                    public void roomInfo() {
                        Intent intent =
                                new Intent(activity, RoomDetailActivity.class);
                        intent.putExtra("0x032", titleName);
                        intent.putExtra("0x033", roomOnline);
                        intent.putExtra("0x034", roomAvatar);
                        intent.putExtra("0x035", mEnterRoomResponse);
                        EnterRoomResponse.RoomHostUserBean entityUser = mEnterRoomResponse.getRoom_host_user();
                        intent.putExtra("0x036", mEnterRoomResponse.getRoom_detail().getUser_avatar());
                        intent.putExtra("0x037", entityUser.getUser_nickname());
                        intent.putExtra("0x038", role);
                        intent.putExtra("0x1112", roomDetailResponse);
                        intent.putExtra("room_type", 112235);
                        getActivity().moveTaskToBack(true);
                        startActivity(intent);
                    }

                    @Override
                    public void roomSet() {
                        // A null role does nothing; audience members get a no-permission toast,
                        // and other roles trigger the detail reload that opens settings through
                        // isRoomSet.
                        if (role != null) {
                            if (role != RoomRole.ROOM_AUDIENCE) {
                                isRoomSet = true;
                                presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
                            } else {
                                ToastUtil.showToast("没有房间设置权限");
                            }
                        }
                    }

                    @Override
                    public void noticeSet() {
                        String noticeStr =
                                mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
                        Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                        intent.putExtra("0x1111", noticeStr);
                        intent.putExtra("room_type", 112235);
                        intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                        getActivity().moveTaskToBack(true);
                        startActivity(intent);
                    }

                    @Override
                    public void giftFlow() {
                        Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                        intent.putExtra("room_detail_id",roomDetailResponse.getRoom().getRoom_id());
                        intent.putExtra("room_type", 112235);
                        getActivity().moveTaskToBack(true);
                        startActivity(intent);
                    }
                });
        if (role == RoomRole.ROOM_OWNER) {
            popWindow.setGiftFlowVisible(true);
        } else {
            popWindow.setGiftFlowVisible(false);
        }
        popWindow.speakerOn = true;
        popWindow.setGravity(Gravity.BOTTOM);
        popWindow.setAnimationStyle(0);
        popWindow.showAsPopup(roomBottomLayout);
    }

    /**
     * The interaction list is loaded by the presenter and shown in getInteractionSuccess.
     */
    @Override
    public void clickInteraction() {
        presenter.getInteraction();
    }

    /**
     * The join button changes meaning by its label: when it reads the leave-seat text it sends a
     * seat-down with an empty seat index. Otherwise a non-audience user who is host with
     * isShowType opens the queue list, and everyone else applies for a seat, except while the host
     * name shows the no-host text, which only shows a toast.
     */
    @Override
    public void clickJoinBlindDate(String blindDateTerm) {
        String s = blindDateTerm + "=value";
        if (blindDateTerm.equals("下麦")) {
            presenter.seatDown(RoomBaseNew.getInstance().getRoomId(), "");
        } else {
            //弹出排队列表
            if (role != RoomRole.ROOM_AUDIENCE && isShowType) {
                setLineUpChange();
            } else {
                if (tvHostName.getText().equals("暂无主持")) {
                    ToastUtil.showShortToast("当前没有主持");
                    return;
                }
                presenter.applyUpseat(RoomBaseNew.getInstance().getRoomId());
            }
        }
    }

    @Override
    public void clickLineUpUserRank() {
        setLineUpChange();
    }

    @Override
    public void clickMessageDot() {
        roomBottomLayout.updateMessageDot(false, 0);
    }

    @Override
    public void clickHeartValue() {
        if (this.mHeartDialog == null) {
            this.mHeartDialog = new HeartDialog(getContext());
        }
        this.mHeartDialog.show(getChildFragmentManager(), "heart");
    }

    /**
     * The dialog is reused and gets a new listener each time. A queue count of -1 puts the join
     * button back, any other count is shown on the bottom bar, and cancelling an application
     * closes the dialog and restores the join button.
     */
    private void setLineUpChange() {
        if (lineUpDialog == null) {
            lineUpDialog = new LineUpDialog(getContext());
        }
        lineUpDialog.setData(RoomBaseNew.getInstance().getRoomId(), isShowType);
        lineUpDialog.setOnQueueListenerer(new LineUpDialog.OnQueueListenerer() {
            @Override
            public void queueCount(int count) {
                if (count != -1) {
                    roomBottomLayout.setDefaultHostUpSeat(count);
                } else {
                    roomBottomLayout.showJoinMicButton();
                }
            }

            @Override
            public void cancelApply() {
                if (lineUpDialog != null && lineUpDialog.getDialog().isShowing()) {
                    lineUpDialog.dismiss();
                }
                roomBottomLayout.showJoinMicButton();
            }
        });
        lineUpDialog.show(getChildFragmentManager(), "lineUp");
    }

    @Override
    public void userInfDialogClickSendGift(ToUser user) {
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(user);
    }

    @Override
    public void optMic(int index, boolean mute) {
        if (isOwner) {

        } else {

        }
    }

    @Override
    public void update(AudioMicLayout anchor, int action, RoomUserInfoResponse info) {
    }

    /**
     * Handles a tap on a guest seat. isHostClick is cleared first so a later seat-down
     * confirmation targets a guest seat. The host's role is refreshed from the tapped info; action
     * 0 opens seat options (invite, block, clear heart value) and other actions open the manager's
     * seat dialog. Non-hosts are ignored on blocked seats and otherwise only action 1 opens the
     * seat info with the current step.
     */
    @Override
    public void update(AudioSpeedMicLayout anchor, int action, RoomUserInfoResponse info) {
        isHostClick = false;
        if (this.isHost) {
            if (info != null){
                setRoomRole(info);
            }
            if (action == 0) { //占座操作
                MicOptDialog dialog = new MicOptDialog(getContext());
                dialog.setGravity(Gravity.BOTTOM);
                dialog.updateBlockText(anchor.getBlockState());
                dialog.updateCountDownText(anchor.isCounting());
                dialog.setUserInfo(info);
                dialog.setType(action);
                dialog.setInviteSeatUpListener(new MicOptDialog.InviteSeatUpListener() {
                    @Override
                    public void inviteSeatUp() {
                        Intent intent =
                                new Intent(activity, InviteSeatUpActivity.class);
                        intent.putExtra("room_id",RoomBaseNew.getInstance().getRoomId());
                        intent.putExtra("seat_index",anchor.getIndex());
                        // The invite screen is started with request code 111 and gets the room id
                        // and this seat's index.
                        startActivityForResult(intent,111);
                        dialog.dismiss();
                    }
                });
                dialog.setMicOptListener(new MicOptDialog.MicOptListener() {
                    @Override
                    public void block() {
                        anchor.toggleBlock();
                    }

                    @Override
                    public void clearLove() {
                        if (info != null) {
                            presenter.clearSweet(RoomBaseNew.getInstance().getRoomId(), info.getUser().getUser_id());
                        }
                    }

                    @Override
                    public void countDown() {
                    }
                });
                dialog.show();
            } else {
                MultiSpeedMicManager.getInstance().showDialog(info,action,anchor, isHost); //弹出占座信息
            }
        } else {
            // The block state is compared as the text "true", so only that exact value blocks the
            // tap.
            if (anchor.getBlockState().equals("true")) {
                return;
            }
            if (action == 1) {
                MultiSpeedMicManager.getInstance().showDialog(info, mStep); //弹出占座信息
            }
        }
    }

    /**
     * Role follows the self_user identity in the room-info response with the same mapping as
     * entry, and MultiSpeedMicManager gets the same value so its dialogs show the same options.
     */
    private void setRoomRole(RoomUserInfoResponse info) {
        if ("house_admin".equals(info.getSelf_user().getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(info.getSelf_user().getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiSpeedMicManager.getInstance().setRole(role);
    }

    @Override
    public void kick(String room_id, String action, String user_id) {
        presenter.kickDown(room_id, action, user_id);
    }

    /**
     * Only clears isHostClick so a later seat-down confirmation goes to a guest seat.
     */
    public void joinUpSeat(AudioSpeedMicLayout anchor,int action,RoomUserInfoResponse info) {
        String s = isHost + "=isHost";
        isHostClick = false;
    }

    /**
     * The input is cleared and the keyboard hidden right after the send request, before the
     * presenter reports any result.
     */
    @Override
    public void sendMsg(String content) {
        presenter.sendMsg(content);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String count,
                                      List<ToUser> toUser) {
        presenter.sendGift(isPayGift, gift, count, toUser);
    }

    /**
     * Sending a whole bag only uses the receiver's user id and the room id; the gift, count and
     * pay flag are not passed on.
     */
    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String count,
            ToUser toUser) {
            presenter.sendAllBag(RoomBaseNew.getInstance().getRoomId(),toUser.getUserId());

    }

    @Override
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.showToast("赠送礼物成功");
        giftDialog.updateMoney(coin);
        giftDialog.resetGiftCount();
    }

    /**
     * After a seat-up the user starts with the mic closed: publishing is stopped, enable_speaker
     * is stored as true so the next clickMic opens it, and the sound monitor starts with a cycle
     * of 1000 so speaking levels come in.
     */
    @Override
    public void seatUpSuccess() {
        MultiSpeedMicManager.getInstance().dismissDialog();
        ToastUtil.showToast("上座成功!");
        roomBottomLayout.updateTipVisibility(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showInteraction();
        enableSpeaker = true;
        PrefsManager.getInstance().setBoolean("enable_speaker", enableSpeaker);
        isMicOn = true;
        MultiSpeedMicManager.getInstance().micClose();
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        stopPublish();
    }

    /**
     * Closes open dialogs and tells the activity; unless isExit is set it also hides the mic
     * controls, stops the user's ripple, clears the current seat view and stops publishing.
     */
    @Override
    public void seatDownSuccess() {
        MultiSpeedMicManager.getInstance().dismissDialog();
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
        mEventListener.setDissMiss();

        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
        if (!isExit){
            roomBottomLayout.hideInteraction();
            isMicOn = false;
            roomBottomLayout.hideMicAndTip();
            MultiSpeedMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (currentVideoMicLayout != null) {
                currentVideoMicLayout.bindAnchor((EnterRoomResponse.AnchorBean)null);
            }
            UserManager instance = UserManager.getInstance();
            MultiSpeedMicManager.getInstance().getIsLayoutIndex(instance.getUserId());
            stopPublish();
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtil.showToast("举报成功!");
    }

    /**
     * setHostSeatUp sets enableSpeaker to true but does not store it, so it is stored here so that
     * the next clickMic opens the mic.
     */
    @Override
    public void hostSeatUpSuccess() {
        ToastUtil.showToast("上座成功");
        setHostSeatUp();
        PrefsManager.getInstance().setBoolean("enable_speaker", enableSpeaker);
    }

    /**
     * Makes the current user the host. Their id, nickname and avatar are written into the cached
     * response so startPublish, clickMic and the sound-level handler treat them as host from now
     * on.
     */
    private void setHostSeatUp() {
        String avatar = UserManager.getInstance().getAvatar();
        roomBottomLayout.showInteraction();
        isHostSeatDown = false;
        isHost = true;
        MultiSpeedMicManager.getInstance().setHost(isHost);
        isMicOn = true;
        roomBottomLayout.updateTipVisibility(false);
        roomBottomLayout.showMicClosed();
        enableSpeaker = true;
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        String userID = UserManager.getInstance().getUserId();
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        String name = UserManager.getInstance().getNickName();
        ImageLoader.loadUrl(activity, ivAvatar, avatar);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userID);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(name);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(avatar);
    }

    /**
     * Applies a host-seat-up message: the new host is cached, written into the cached response and
     * shown in the host area with a closed mic. The account must carry a non-null headwear object
     * because its image is read directly. When the new host is the current user, queue page 1 is
     * requested and isShowType is set so the join button opens the queue.
     */
    public void hostUpdateSeatUp(ChatTextMessage.DataBean.FromAccountBean from_accountBean) {
        mFromAccountHostBean = from_accountBean;
        String avatar = from_accountBean.getUser_avatar();
        String userId = from_accountBean.getUser_id();
        String name = from_accountBean.getUser_nickname();
        tvHostName.setText(name);
        ImageLoader.loadUrl(activity, ivAvatar, avatar);
        tvLableHost.setVisibility(View.VISIBLE);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userId);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(name);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(avatar);
        imgHostMic.setVisibility(View.VISIBLE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        if (from_accountBean.getHeadwear().getImage() != null){
            imgHostHeadWear.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(),imgHostHeadWear,from_accountBean.getHeadwear().getImage());
            playSvgaAvater(from_accountBean.getHeadwear().getSvga(),imgHostHeadWear);
        }
        if (userId.equals(UserManager.getInstance().getUserId())){
            presenter.applaySeatList(RoomBaseNew.getInstance().getRoomId(),1);
            isShowType = true;
        }
    }

    /**
     * Applies a host-seat-down message: playback of that host's stream stops, the music player
     * helper stops and the host area is cleared. Unlike hostSeatDownSuccess the cached host id is
     * kept, so stopRipple gets the previous host id. The current user's own controls are reset
     * only when they were the one leaving.
     */
    public void hostUpdateSeatDown(int userId) {
        mFromAccountHostBean = null;
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(userId + "");
        if (userId == Integer.parseInt(UserManager.getInstance().getUserId())) {
            roomBottomLayout.hideMicControls();
            roomBottomLayout.hideInteraction();
        }
        ZegoPlayerHelper.getInstans().stop();
        isShowType = false;
        rippleAnimationView.stopRippleAnimation();
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        tvLableHost.setVisibility(View.GONE);
        MultiSpeedMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        imgHostMic.setVisibility(View.GONE);
        imgHostHeadWear.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        if (UserManager.getInstance().getUserId().equals(String.valueOf(userId))) {
            roomBottomLayout.setJoinBlindDate(true);
            roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
            roomBottomLayout.hideInteraction();
            roomBottomLayout.hideMicAndTip();
        }
    }

    public void clearSweet(String userId) {

    }

    /**
     * Runs after the current user's own host seat-down: dialogs close, the room detail is reloaded
     * and the host area is cleared.
     */
    @Override
    public void hostSeatDownSuccess() {
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
        MultiSpeedMicManager.getInstance().dismissDialog();
        mEventListener.setDissMiss();
        roomBottomLayout.hideInteraction();
        isHostSeatDown = true;
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        rippleAnimationView.stopRippleAnimation();
        isMicOn = false;
        isHost = false;
        MultiSpeedMicManager.getInstance().setHost(isHost);
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        // stopRipple must run before the cached host id is set to an empty string, because it
        // needs the old id to find the ripple to stop.
        MultiSpeedMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        roomBottomLayout.hideMicControls();
        tvHeartRate.setText("0");
    }

    /**
     * Stores the response and opens the user card on the top activity with the current role and
     * host flag; this fragment receives the card's callbacks.
     */
    @Override
    public void getUserInfoSuccess(RoomUserInfoResponse response) {
        this.roomUserInfoResponse = response;
        UserCardPupop mWG_MainPopupView = new UserCardPupop(TopActivityProvider.getTopActivity());
        mWG_MainPopupView.setRoomUserInfo(response);
        mWG_MainPopupView.setRoomRole(role);
        mWG_MainPopupView.setHostSatus(isHost);
        mWG_MainPopupView.setUserInfoDialogCallback(this);
        XPopup.Builder builder = new XPopup.Builder(TopActivityProvider.getTopActivity());
        builder.setDismissOnTouchOutside(true);
        builder.setDismissOnBackPressed(false);
        builder.setAutoDismiss(true);
        builder.setHasShadowBg(true);
        builder.asCustom(mWG_MainPopupView);
        mWG_MainPopupView.show();
    }

    public RoomUserInfoResponse getRoomUserInfoResponse(){
        return roomUserInfoResponse;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        this.shareUrl = response.getShare_url();
    }


    /**
     * Shows the room name and the block icon (visible only when the auth flag is "Y") when the
     * activity is attached, copies the notice and name into the cached response and passes the
     * sweet flag on. Settings open only when roomSet asked for this response.
     */
    @Override
    public void getRoomDetail(RoomDetailResponse response) {
        this.roomDetailResponse = response;
        SpeedAudioLiveActivity speedAudioActivity = (SpeedAudioLiveActivity) getActivity();
        if (speedAudioActivity != null) {
            speedAudioActivity.tvTitle.setText(response.getRoom().getRoom_name());
            //如果当前房间被禁止
            speedAudioActivity.imgRoomBlock.setVisibility(response.getRoom().getRoom_auth_flg()
                    .equals("Y") ? View.VISIBLE : View.GONE);
        }
        if (mEnterRoomResponse != null) {
            mEnterRoomResponse.getRoom_detail().setRoom_notice_word(response.getRoom().getRoom_notice_word());
            mEnterRoomResponse.getRoom_detail().setRoom_name(response.getRoom().getRoom_name());
        }

        MultiMicManager.getInstance().updateSweetIsOpen(String.valueOf(response.getRoom().getIs_open_sweet()));
        if (isRoomSet) {
            Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
            intent.putExtra("0x1112", response);
            intent.putExtra("room_type", 112235);
            intent.putExtra("room_finsh_setting", "finish");
            intent.putExtra("room_lable_id", roomLable);
            getContext().startActivity(intent);
        }
        isRoomSet = false;
    }

    /**
     * Refreshes the cache, the seats and the host area from a new entry response without logging
     * into the media room or adding chat lines; the gift count is shown as received here, not
     * formatted as in setData.
     */
    @Override
    public void enterRoomSuccess(EnterRoomResponse enterRoomResponse) {
        this.mEnterRoomResponse = enterRoomResponse;
        MultiSpeedMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiSpeedMicManager.getInstance().attachView(role, this,this,ml1,ml2,ml3,
                ml4,ml5,ml6,ml7,ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                tvHeartRate.setText(mEnterRoomResponse.getRoom_host_user().getGift_num());
            }
            if (!TextUtils.isEmpty(mEnterRoomResponse.getRoom_host_user().getUser_avatar())) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
        }
        if (mEnterRoomResponse.getRoom_host_user() == null || mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);

        } else {
            tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            ImageLoader.loadUrl(activity, ivAvatar, roomAvatar);
        }

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        msgSendLayout.bind(activity, this);


        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
            } else {
                isHost = false;
            }
        }
    }

    /**
     * A new dialog is created on each call and kept in dialog, which roomLayoutGiftClickCallback
     * dismisses after a choice.
     */
    @Override
    public void getInteractionSuccess(InteractionResponse interactionResponse) {
        dialog = new InteractionDialog();
        dialog.setData(interactionResponse.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void interactionSuccess(InteractionBean interactionResponse) {

    }


    @Override
    public void clearSweetSuccess() {
        ToastUtil.showToast("清空心动值成功");
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
        MultiSpeedMicManager.getInstance().dismissDialog();
    }

    @Override
    public void inviteSeatUpSuccess(InviteBean inviteBean) {
    }

    @Override
    public void applyUpSeatSuccess(ApplyUpSeatBean response) {
        isApplyUpSeat = true;
        ToastUtil.showShortToast("申请上麦成功");
    }

    /**
     * The step shown comes from the server-confirmed step, so a failed request leaves the buttons
     * unchanged.
     */
    @Override
    public void roomStepCheckSuccess(StepCheckBean bean,int step) {
        setCpChooseStep(step);
    }

    /**
     * Only the host shows the queue count on the bottom bar.
     */
    @Override
    public void applaySeatListSuccess(UpSeatListBean bean) {
        if (isHost){
            roomBottomLayout.setDefaultHostUpSeat(bean.getCount());
        }
    }

    @Override
    public void voiceCpSelectSuccess() {
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
        }
        MultiSpeedMicManager.getInstance().dismissDialog();
    }

    @Override
    public void micOpen(OpenMicrophone openMicrophone) {

    }

    /**
     * Each session message raises the unread count by one, for example from 2 to 3, and the dot
     * shows the new count.
     */
    @Override
    public void sessionMessage(SessionMessageEntity session) {
        msgcount = msgcount + 1;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    /**
     * Turns a gift message into a chat line with blank identity and level; only the first receiver
     * is kept, so the message must name at least one receiver or get(0) throws.
     */
    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean =
                new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id("" + giftMessage.getData().getFrom_account().getUser_id());
        fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);
        dataBean.setTo_account(giftMessage.getData().getTo_account().get(0));
        dataBean.setGift(giftMessage.getData().getGift());
        chatMultiMessage.setMsg(giftMessage.getMsg());
        chatMultiMessage.setType(giftMessage.getType());
        chatMultiMessage.setData(dataBean);
        messageAdapter.addData(chatMultiMessage);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
    }

    /**
     * A null or empty list keeps the labels already stored; otherwise the stored list is replaced
     * by fresh copies.
     */
    public void setUserLabel(List<RoomUserLabelBean> roomUserLabelBeans) {
        if (roomUserLabelBeans != null && roomUserLabelBeans.size() > 0){
            mRoomUserLabel = new ArrayList<>();
            for (RoomUserLabelBean userLabelBean : roomUserLabelBeans) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean user_label = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                user_label.setSign(userLabelBean.getSign());
                user_label.setSign_image(userLabelBean.getSign_image());
                user_label.setSign_text(userLabelBean.getSign_text());
                mRoomUserLabel.add(user_label);
            }
        }
    }

    @Override
    public void systemMessage(SystemMessageEntity system) {
        msgcount = msgcount + 1;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity session) {
    }

    /**
     * Stores the latest bag-gift message for the bag-gift chat line popup.
     */
    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {
        SendBagGiftMessage = giftMessage;
    }

    /**
     * Asks for confirmation before leaving a seat; the request itself is chosen by
     * setSeatDownChange.
     */
    @Override
    public void seatDown(int index) {
        //下麦
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContentText("确定下座?");
        dialog.setCallback(new CommonDialog.ConfirmCallback() {
            @Override
            public void confirm() {
                setSeatDownChange(index);
            }
        });
        dialog.show();
    }

    @Override
    public void choiseHeart(RoomUserInfoResponse info) {
        presenter.voiceCpselect(info.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId());
    }


    /**
     * Chooses the request from isHostClick: a host-seat tap sends a host seat-down, with an empty
     * user id when the current user is the host and with the host's id otherwise; a guest-seat tap
     * sends a seat-down with the seat index, for example index 3 as "3".
     */
    public void setSeatDownChange(int index) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        String currentId = UserManager.getInstance().getUserId();
        if (isHostClick){
            if (currentId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                presenter.hostSeatDown(roomId, "");
            } else {
                presenter.hostSeatDown(roomId, mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            }
        }else {
            presenter.seatDown(roomId, index+"");
        }

    }

    /**
     * The presenter is removed from both IM callback lists on detach so messages stop reaching
     * this screen.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ImManager.getInstance().removeChatCallback(presenter);
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    /**
     * Sends the chosen interaction and closes the dialog opened in getInteractionSuccess.
     */
    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean data) {
        presenter.interaction(data.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    /**
     * Kick-out, disconnect, reconnect and temporary-break events from the media room cause no
     * change on this screen.
     */
    @Override
    public void onKickOut(int i, String s, String s1) {
    }

    @Override
    public void onDisconnect(int i, String s) {
    }

    @Override
    public void onReconnect(int i, String s) {
    }

    @Override
    public void onTempBroken(int i, String s) {
    }

    /**
     * Stream updates for any room other than the stored room id are ignored.
     */
    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] mZegoStreamInfos, String roomID) {
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID))return;
        setOnStreamUpdated(type,mZegoStreamInfos);
    }

    /**
     * Type 2001 starts playback, mic-on state and ripple for each stream and records its id; type
     * 2002 marks the seat mic closed, stops playback and ripple for a recorded id and drops it
     * from the list. A stream whose id equals the host's user id also switches the host mic icon
     * and ripple. Other types change nothing.
     */
    private void setOnStreamUpdated(int type,ZegoStreamInfo[] mZegoStreamInfos){
        for (ZegoStreamInfo streamInfo : mZegoStreamInfos) {
            String s = "streamInfo.streamID"+streamInfo.streamID;
            if (type == 2001) {
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, null);
                MultiSpeedMicManager.getInstance().startRipple(streamInfo.streamID);
                MultiSpeedMicManager.getInstance().micOn(streamInfo.streamID);
                if (streamInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRippleAnimation();
                }
                playStreamIDs.add(streamInfo.streamID);
            } else if (type == 2002) {
                String s1 = streamInfo.streamID+"=streamInfo";
                MultiSpeedMicManager.getInstance().micClose(streamInfo.streamID);
                if (streamInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_close);
                    rippleAnimationView.stopRippleAnimation();
                }
                for (String playStreamID : playStreamIDs) {
                    if (playStreamID.equals(streamInfo.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom()
                                .stopPlayingStream(streamInfo.streamID);
                        MultiSpeedMicManager.getInstance().stopRipple(streamInfo.streamID);
                        // The break right after removal is needed because removing from a list
                        // while a for-each loop walks it throws ConcurrentModificationException on
                        // the next step.
                        playStreamIDs.remove(streamInfo.streamID);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

    }

    @Override
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
    }

    /**
     * Levels of played streams are not used; only the local capture level drives the ripples and
     * mic controls.
     */
    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
    }

    /**
     * Handles the local capture level. Above zero, the seat of that stream gets a ripple; for the
     * host, by id or by the cached host account, it then sets the host mic icon and ripple from
     * host_mic_tag, play_status and the enable_speaker preference, and stops the ripple while
     * isHostSeatDown is set. Other users get their mic controls updated. At zero the seat ripple
     * stops and the user's closed-mic control is hidden.
     */
    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        if (zegoSoundLevelInfo.soundLevel > 0.0f) {
            MultiMicManager.getInstance().startRipple(zegoSoundLevelInfo.streamID);
            if (zegoSoundLevelInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())||(mFromAccountHostBean != null && mFromAccountHostBean.getUser_id().equals(UserManager.getInstance().getUserId()))) {
                if (zegoSoundLevelInfo.soundLevel > 0.0f) {
                    if (zegoSoundLevelInfo.streamID.equals(UserManager.getInstance().getUserId())) {
                        roomBottomLayout.showInteraction();
                        // The host icon shows open when the mic was opened by hand (host_mic_tag
                        // 1) or play_status is 1; otherwise the bottom bar shows the closed mic.
                        if (PrefsManager.getInstance().getInt("host_mic_tag", 0) == 1) {  //开播手动开麦判断
                            imgHostMic.setImageResource(R.drawable.icon_mic_open);
                        } else if (PrefsManager.getInstance().getInt("play_status", 0) == 1) {
                            imgHostMic.setImageResource(R.drawable.icon_mic_open);
                        } else {
                            roomBottomLayout.showMicClosed();
                        }
                    }
                } else {
                    rippleAnimationView.stopRippleAnimation();
                }
                // With the enable_speaker preference true the host ripple only starts when
                // host_mic_tag is 1; with it false any sound above zero starts the ripple.
                if (PrefsManager.getInstance().getBoolean("enable_speaker", enableSpeaker)) {
                    if (PrefsManager.getInstance().getInt("host_mic_tag", 0) == 1) {
                        rippleAnimationView.startRippleAnimation();
                    }
                } else if (zegoSoundLevelInfo.soundLevel > 0.0f) {
                    rippleAnimationView.startRippleAnimation();
                } else {
                    rippleAnimationView.stopRippleAnimation();
                }
                if (isHostSeatDown){
                    rippleAnimationView.stopRippleAnimation();
                }
            } else {
                //观众端监听其他人说话状态
                if (TextUtils.isEmpty(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    // With no host in the room the mic controls are hidden unless
                    // MultiSpeedMicManager.micChange() reports true.
                    if(!MultiSpeedMicManager.getInstance().micChange()){
                        roomBottomLayout.hideMicControls();
                    }
                }
                if (zegoSoundLevelInfo.soundLevel > 0.0f) {
                    if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID)) {
                        if (MultiSpeedMicManager.getInstance().micChange()){
                            roomBottomLayout.showMicOpen();
                        }
                    }
                }
            }
        } else {
            MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfo.streamID);
            setOffSoundLeveUpdate(zegoSoundLevelInfo);
        }
    }
    private void setOffSoundLeveUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo){
        if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID)) {
            roomBottomLayout.hideMicClosed();
        }
    }

    private void setOnSoundLeveUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo){
        if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID)) {
            roomBottomLayout.showMicOpen();
        }
    }

    /**
     * The host activity must be a SpeedAudioLiveActivity and implement OnDissMissListener; the
     * second cast rethrows ClassCastException with a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSpeedAudioLiveActivity = (SpeedAudioLiveActivity) activity;
        try {
            mEventListener = (OnDissMissListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SomeEventListener ");
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * Loads the online user's room info and opens a person dialog on the top activity with the
     * current role; the last argument is 1 when the current user is host and 0 otherwise.
     */
    public void setOnlineCard(OnlineBean bean) {
        ApiFactory.getInstance()
                .getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(),
                        String.valueOf(bean.getUser_id()),
                        new BaseEntityObserver<RoomUserInfoResponse>() {

                            @Override
                            public void start() {
                                super.start();
                                showLoading();
                            }

                            @Override
                            public void success(RoomUserInfoResponse data) {
                                userInfoDialog =
                                        new PersonDialog(TopActivityProvider.getTopActivity(), data, role,
                                                SpeedAudioLiveNewFragment.this, SpeedAudioLiveNewFragment.this, 0, "1",isHost ? 1 : 0);
                                userInfoDialog.show();
                            }

                            @Override
                            public void completed() {
                                super.completed();
                                dismissLoading();
                            }
                        });
    }

    /**
     * A queue update about the current user changes their own line-up display; updates about
     * others are only shown while isShowType is set, that is while the current user is host.
     */
    public void setLineUpChange(ChatTextMessage.DataBean data) {
        if (data.getFrom_account().getUser_id().equals(UserManager.getInstance().getUserId())){
            roomBottomLayout.setRoomUserLineUp(data);
        }else {
            if (isShowType){
                roomBottomLayout.updateLineUp(isShowType,data);
            }
        }
    }

    /**
     * Reloads the queue list only when the queue dialog has been created.
     */
    public void setActionApplyCancel() {
        if(lineUpDialog != null){
            lineUpDialog.applayList();
        }

    }

    public void setQueueCoutChange(ChatTextMessage.DataBean data) {
            roomBottomLayout.setActionQueueChange(data);
    }

    //准备状态
    public void setRoomVoiceReady(ChatTextMessage.DataBean data) {
        // Clears heart values before showing step 1, so a new round starts with no earlier
        // choices.
        MultiSpeedMicManager.getInstance().setClearHeartValue(data);
        setCpChooseStep(1);
    }

    //心动选择-开始选择
    public void setRoomVoiceCpChoose(ChatTextMessage.DataBean data) {
        setCpChooseStep(2);
        if (!TextUtils.isEmpty(data.getRest_second())){
            initRxJava(Integer.parseInt(data.getRest_second()));
        }
        MultiSpeedMicManager.getInstance().setSelectHeartDefault(true);
    }
    /**
     * Removing pending message 12 first keeps at most one countdown start waiting; the seconds
     * travel in the bundle under "orderid" and handleMsg reads them back.
     */
    public void initRxJava(int MAX_TIME) {   //通过handler启动倒计时
        weakHandler.removeMessages(12);
        Message msg = weakHandler.obtainMessage();
        msg.what = 12;
        Bundle b=new Bundle();
        b.putInt("orderid",MAX_TIME);
        msg.setData(b);
        weakHandler.sendMessage(msg);
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 12) {
            int MAX_TIME = msg.getData().getInt("orderid");
            setCountDwon(MAX_TIME);
        }
    }
    /**
     * The duration is given in seconds and turned into milliseconds with a 1000 ms tick, so 90
     * seconds runs 90000 ms and relabels the heart-choice button each second. At the end only a
     * client that is host and whose user id equals the room host id asks for step 3, so other
     * clients just show 00:00.
     */
    private void setCountDwon(int MAX_TIME){
        mCountDownTimer.setDuration(MAX_TIME * 1000);
        mCountDownTimer.setInterval(1000);
        mCountDownTimer.setListener(new CountdownTimer.CountdownListener() {
            public void onStart() {
                String friendlyTime = DurationFormatter.format(MAX_TIME * 1000);
                rbCardiacSelection.setText("心动选择"+friendlyTime);
            }

            @Override
            public void onFinish() {

                rbCardiacSelection.setText("心动选择00:00");
                if (isHost){
                    if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())){
                        presenter.roomStepCheck(3, RoomBaseNew.getInstance().getRoomId());
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                String friendlyTime = DurationFormatter.format(millisUntilFinished);
                rbCardiacSelection.setText("心动选择"+friendlyTime);

            }
        });

        mCountDownTimer.start();
    }

    //开始配对，公布结果
    public void setRoomVoiceCpResult(ChatTextMessage.DataBean data) {
        setCpChooseStep(3);
        MultiSpeedMicManager.getInstance().animatioCpResult(data, ivHeartLeft,ivHeartRight,frameLayout);

    }

    /**
     * Stores the selection message; the second argument passed on is true only when this user is
     * host and also the room's host user id.
     */
    public void setRoomSwlectCpSelect(ChatTextMessage.DataBean data) {
        mData = data;
        if (isHost && mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())){
            MultiSpeedMicManager.getInstance().lookSelectHeartChange(data,true);
        }else {
            MultiSpeedMicManager.getInstance().lookSelectHeartChange(data,false);
        }

    }

    public void setRoomCpResult() {
        MultiSpeedMicManager.getInstance().updataHearCpResult();
    }

    public void setRoomVoiceCpHarChange(ChatTextMessage.DataBean data) {
        MultiSpeedMicManager.getInstance().setHatChange(data);
    }

    public void updateInfo(ChatTextMessage.DataBean.Room_data room_data) {

    }

    /**
     * Empty fields in the update keep the stored room name and label.
     */
    public void setRoomDeils(ChatTextMessage.DataBean dataSave) {
        if (!TextUtils.isEmpty(dataSave.getRoom_name())){
            titleName = dataSave.getRoom_name();
        }
        if (!TextUtils.isEmpty(dataSave.getRoom_label())){
            roomLable = dataSave.getRoom_label();
        }
    }

    /**
     * Reconnect variant of setData: it logs into the media room again, restores the step, seats
     * and host area, but adds only the welcome word and no "entered the room" line. The no-host
     * handling is written inline here and also stops the ripple for the cached host id.
     */
    public void setConnectData(EnterRoomResponse enterRoomResponse) {
        this.mEnterRoomResponse = enterRoomResponse;
        String ss = mEnterRoomResponse.getRoom_detail().toString()+"=room_detail";

        // As in setData, only a result of 0 plays the streams returned by login.
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtil.showToast("登录房间失败");
                }
            }
        });
        if (mEnterRoomResponse.getRoom_detail().getCp_extra() != null){
            mStep = mEnterRoomResponse.getRoom_detail().getCp_extra().getStep();
            setCpChooseStep(mEnterRoomResponse.getRoom_detail().getCp_extra().getStep());
            if (mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second()>=0 && mEnterRoomResponse.getRoom_detail().getCp_extra().getStep() == 2){
                setCountDwon(mEnterRoomResponse.getRoom_detail().getCp_extra().getRest_second());
            }
        }
        setWelcomWord(enterRoomResponse);
        MultiSpeedMicManager.getInstance().loginRoom(enterRoomResponse);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiSpeedMicManager.getInstance().attachView(role, this,this,ml1,ml2,ml3,
                ml4,ml5,ml6,ml7,ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (!TextUtils.isEmpty(mEnterRoomResponse.getRoom_host_user().getGift_num())) {
                tvHeartRate.setText(TextFormatUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));
            }
            roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            // A null nickname means an empty host seat; the host mic icon is hidden and the
            // default avatar is set as background.
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                imgHostMic.setVisibility(View.GONE);
                ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);
                imgHostMic.setImageResource(R.drawable.ic_mic);
            }else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ImageLoader.loadUrl(activity, ivAvatar, roomAvatar);
                tvLableHost.setVisibility(View.VISIBLE);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
            if (mEnterRoomResponse.getRoom_host_user().getHeadwear() != null){
                imgHostHeadWear.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this.getContext(),imgHostHeadWear,mEnterRoomResponse.getRoom_host_user().getHeadwear().getImage());
                playSvgaAvater(mEnterRoomResponse.getRoom_host_user().getHeadwear().getSvga(),imgHostHeadWear);
            }
        } else {
            isShowType = false;
            rippleAnimationView.stopRippleAnimation();
            tvHostName.setText("暂无主持");
            if (mEnterRoomResponse.getRoom_host_user() != null) {
                mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            ImageLoader.clearImage(getContext(), ivAvatar);
            tvLableHost.setVisibility(View.GONE);
            MultiSpeedMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setVisibility(View.GONE);
            imgHostMic.setImageResource(R.drawable.icon_mic_close);
            roomBottomLayout.setJoinBlindDate(true);
            roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
            roomBottomLayout.hideInteraction();
            roomBottomLayout.hideMic();
            imgHostHeadWear.setVisibility(View.GONE);
        }

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);

        msgSendLayout.bind(activity, this);

        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
                MultiSpeedMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiSpeedMicManager.getInstance().setHost(isHost);
            }
        }
        // Becoming host here runs setHostSeatUp again, which writes the current user's details
        // back into the cached response.
        if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            setHostSeatUp();
        } else {
            if (MultiMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showInteraction();
                roomBottomLayout.showMicVisibleClosed();
            } else {
                roomBottomLayout.hideInteraction();
            }
        }

        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }
        roomBottomLayout.setJoinBlindDate(true);
        roomBottomLayout.setBlindDateText(activity.getString(R.string.want_to_join_text));
    }

    /**
     * Acts only when play_status is 0 and the enable_speaker preference is true; it then shows the
     * mic as closed, stops the user's ripple and stops publishing, without changing the
     * preference.
     */
    public void setMicChange() {
        if (PrefsManager.getInstance().getInt("play_status", 0) == 0) {
            if (PrefsManager.getInstance().getBoolean("enable_speaker", enableSpeaker)) {
                roomBottomLayout.showMicClosed();
                MultiMicManager.getInstance().micClose();
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
                MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                stopPublish();
            }
        }
    }

    /**
     * Raises the unread count by one, the same way as a session or system message.
     */
    public void setMsgChage() {
        msgcount = msgcount + 1;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    /**
     * A null list keeps the banner items already shown.
     */
    @Override
    public void finishBannerRefresh(List<HomeBannerResponse> bannerList) {
        if (bannerList != null) {
            bannerAdapter.updateData(bannerList);
        }
    }

    @Override
    public void sendAllBagSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.showToast("赠送礼物成功");
        giftDialog.updateMoney(coin);
        giftDialog.setBagMoney(coin);
    }

    /**
     * The server total replaces the local count; zero or a negative total clears the dot and
     * resets the count to 0.
     */
    @Override
    public void msgCount(int total_num) {
        if (total_num > 0) {
            msgcount = total_num;
            roomBottomLayout.updateMessageDot(true, msgcount);
        } else {
            msgcount = 0;
            roomBottomLayout.updateMessageDot(false, 0);
        }

    }

    /**
     * Opens the banner link in the web screen only when its href is non-empty; taps on items
     * without a link do nothing.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        String url = bannerAdapter.getData(position).getHref();
        String title = bannerAdapter.getData(position).getTitle();
        if (!url.isEmpty()) {
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE", title);
            intent.putExtra("BANNER_TYPE", "1");
            intent.putExtra("room_type", 112235);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Lets another component feed capture sound levels with the same handling as the media-room
     * callback.
     */
    public void setSoundLevleUpdated(ZegoSoundLevelInfo mZegoSoundLevelInfos) {
        onCaptureSoundLevelUpdate(mZegoSoundLevelInfos);
    }

    /**
     * Unlike onStreamUpdated, this entry point does not check the room id before handling the
     * update.
     */
    public void setStreamUpdated(int type, ZegoStreamInfo[] mZegoStreamInfos) {
        setOnStreamUpdated(type,mZegoStreamInfos);
    }

    /**
     * A positive count is shown on the dot but not stored in msgcount, so the next increment
     * starts from the stored count; zero resets both.
     */
    public void setUnReadMsgChage(int unReadMessageCount) {
        if (unReadMessageCount > 0) {
            roomBottomLayout.updateMessageDot(true, unReadMessageCount);
        } else {
            msgcount = 0;
            roomBottomLayout.updateMessageDot(false, 0);
        }
    }

    /**
     * Turns logged room messages into "send_room_chat" lines with labels; an empty list adds
     * nothing. forAddMsg starts at the last index and walks down, so the lines are appended in
     * reverse list order, one every 500 ms.
     */
    public void setLiveRoomMsgLog(LiveRoomMsgLogBean data) {
        List<LiveRoomMsgLogBean.ListBean> list = data.getList();
        LinkedList<ChatMultiMessage> multiMessageHistory = new LinkedList<>();
        if (list.size()>0){
            for (LiveRoomMsgLogBean.ListBean listBean : list) {
                ChatTextMessage.DataBean.FromAccountBean fromAccountBeanHistory = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountBeanHistory.setUser_nickname(listBean.getUser_nickname());
                fromAccountBeanHistory.setUser_avatar(listBean.getUser_avatar());
                fromAccountBeanHistory.setUser_id(""+listBean.getUser_id());
                fromAccountBeanHistory.setLevel(""+listBean.getUser_rich_level());
                fromAccountBeanHistory.setIdentity(listBean.getIdentity());
                List<RoomUserLabelBean> roomUserLabelBeans = listBean.getUser_label();
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> buildUserLabelBeans = new ArrayList<>();
                if (roomUserLabelBeans != null && roomUserLabelBeans.size() > 0){
                    for (RoomUserLabelBean userLabelBean : roomUserLabelBeans) {
                        ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                        roomUserLabelBean.setSign(userLabelBean.getSign());
                        roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                        roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                        buildUserLabelBeans.add(roomUserLabelBean);
                    }
                }
                fromAccountBeanHistory.setUser_label(buildUserLabelBeans);
                ChatMultiMessage joinMsg = new ChatMultiMessage();
                ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
                joinBean.setFrom_account(fromAccountBeanHistory);
                joinBean.setSendtime(listBean.getSendtime()+"");
                joinMsg.setType("send_room_chat");
                joinMsg.setMsg(listBean.getContent());
                joinMsg.setData(joinBean);
                multiMessageHistory.add(joinMsg);

            }
            forAddMsg(multiMessageHistory,multiMessageHistory.size()-1);
        }
    }
    /**
     * Appends one line per step and schedules the next lower index after 500 ms, stopping once the
     * index leaves the list's range; with 3 lines, index 2 arrives after 0.5 s, 1 after 1 s and 0
     * after 1.5 s.
     */
    public void forAddMsg(LinkedList<ChatMultiMessage> multiMessageHistory, int i){
        if (i < multiMessageHistory.size() && i >=0 ){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    messageAdapter.addData(multiMessageHistory.get(i));
                    layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
                    forAddMsg(multiMessageHistory,i-1);
                }
            }, 500);
        }
    }
    /**
     * Returns before parsing when the url is empty, and a malformed url only prints the exception.
     * A parsed animation plays once and is cleared when it stops; parse errors are ignored.
     */
    public void playSvga(final String url, final SVGAImageView svgaImageView) {
        SVGAParser parser = new SVGAParser(getContext());
        parser.init(App.getAppContext().getApplicationContext());
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity mvg) {
                    SVGADrawable drawable = new SVGADrawable(mvg);
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setLoops(1);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as playSvga, except that the animation loops until stopped, which suits headwear shown
     * for as long as the host is seated.
     */
    public void playSvgaAvater(String url,final SVGAImageView svgaImageView){
        SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            if (TextUtils.isEmpty(url)){
                return;
            }
            parser.parse(new URL(url), new SVGAParser.ParseCompletion(){

                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity mvg) {
                    SVGADrawable drawable = new SVGADrawable(mvg);
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setLoops(-1);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Plays an entry animation once on the room-wide animation view.
     */
    public void joinSvga(String svga){
        playSvga(svga,svg_speed_audio_live_room);
    }

    /**
     * Stores the bag-gift message just as allSendBagGiftMessage does, for the bag-gift chat line
     * popup.
     */
    public void sendBagAllGiftData(SendBagGiftMessage giftMessage) {
        SendBagGiftMessage = giftMessage;
    }

    /**
     * Gift fly animations are worked out by MultiSpeedMicManager from the sender and receivers;
     * these methods only hand it the container, the host avatar and the gift image.
     */
    public void playSmallAimaition(SendGiftMessage.DataBean.FromAccountBean fromAccount,
                                   List<SendGiftMessage.DataBean.ToAccountBean> toAccount, String imageUrl) {
        MultiSpeedMicManager.getInstance().getLocation(fromAccount,toAccount,rlMultiPlayAudioContain,ivSmallIcon,imageUrl,ivAvatar);
    }

    public void playSmallSeatUpAimaition(SendGiftMessage.DataBean.FromAccountBean fromAccount,
                                   List<SendGiftMessage.DataBean.ToAccountBean> toAccount, String imageUrl) {
        MultiSpeedMicManager.getInstance().getLocation(fromAccount,toAccount,rlMultiPlayAudioContain,imageUrl,ivAvatar);
    }

    public void playHostSendSeatUpAimaition(List<SendGiftMessage.DataBean.ToAccountBean> toAccount, String logo) {
        MultiSpeedMicManager.getInstance().getLocation(toAccount,rlMultiPlayAudioContain,ivAvatar,logo);
    }

    public void playSmallSendMySelfAimaition(String logo){
        MultiSpeedMicManager.getInstance().getLocation(rlMultiPlayAudioContain,logo);
    }
    /**
     * Places a 40dp copy of the gift at the host avatar's window x; its y is the avatar's window y
     * minus the avatar height, the status bar height and 15dp. At density 3 with window y 300px, a
     * 120px avatar and a 72px status bar this is 300 − (120 + 72 + 45) = 63px.
     */
    public void playHostSendMySelfAimaition(String logo){
        int[] location = new int[2];
        ivAvatar.getLocationInWindow(location);
        ImageView ivMicAvater = new ImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtils.dp2px(40), DpUtils.dp2px(40));
        ivMicAvater.setX(location[0]);
        ivMicAvater.setY(location[1]-(ivAvatar.getHeight()+DensityUtil.getStatusBarHeight(getContext())+DpUtils.dp2px(15)));
        rlMultiPlayAudioContain.addView(ivMicAvater,lp);
        ImageLoader.loadGiftImage(App.getAppContext(), ivMicAvater, logo);
        AnimationHelper.startAnimation(ivMicAvater);
    }

}
