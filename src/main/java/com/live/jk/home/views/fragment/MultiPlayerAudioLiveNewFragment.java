/*
 * Runs a multi-seat voice room screen. It takes an EnterRoomResponse, logs into the Zego room,
 * plays every remote stream, and publishes the local stream when the user holds a seat.
 * MultiMicManager keeps the eight seat layouts, the host panel and the bottom bar in step with
 * that state. Chat entries reach the RecyclerView adapter from IM callbacks, the history log and
 * locally built join or welcome lines. Presenter callbacks update shared fields such as
 * mEnterRoomResponse, role, isHost, isMicOn and enableSpeaker. Several of these are mirrored into
 * PreferenceHelper keys ("enable_speaker", "host_mic_tag", "play_status") that the sound-level
 * callbacks read later. init must run before setData or setConnectData, because both write through
 * messageAdapter and layoutManager, which init creates.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.ui.BigMoneyTipPupop;
import com.live.jk.home.views.ui.HeartDialog;
import com.live.jk.home.views.ui.MsgBottomDialong;
import com.live.jk.home.views.ui.RoomMsgSendPupop;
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

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CommonDialog;
import unnamed.ConfirmDialog;
import unnamed.CountdownTimerManager;
import unnamed.DensityUtil;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventMessage;
import unnamed.GiftDialogFragment;
import unnamed.ImageAnimationHelper;
import unnamed.ImageEffectHelper;
import unnamed.ImageLoader;
import unnamed.InteractionDialog;
import unnamed.KeyboardHeightProvider;
import unnamed.LogUtils2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PersonDialog;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceHelper;
import unnamed.SoftKeyboardObserver;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.TextFormatUtils;
import unnamed.ToastUtils;

public class MultiPlayerAudioLiveNewFragment extends BaseMvpFragment<MultiPlayerAudioLiveNewPresenter> implements MultiPlayerAudioNewLiveContract.View, RoomBottomLayout.RoomBottomCallback, PersonDialog.RoomOperateCallback, PersonDialog.SeatCallback, RoomMsgSendLayout.MsgSendCallback, GiftDialogFragment.SendGiftCallback, ImManager.SinglePlayerLiveVideoCallback, iMessageCallback
        , InteractionPagerLayout.InteractionPagerListener, IZegoRoomCallback, IZegoSoundLevelCallback, ViewTreeObserver.OnGlobalLayoutListener, RoomMsgSendPupop.MsgSendCallback
        , OnBannerListener{

    public static final String TAG = "MultiPlayerAudioLiveFra";
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * Dismissed by the seat-down, host-seat-down and clear-heart callbacks; seatDownSuccess also
     * clears it after dismissing.
     */
    public PersonDialog userInfoDialog;
    @BindView(R.id.host_mic)
    public ImageView imgHostMic;
    @BindView(R.id.svg_audio_live_room)
    public SVGAImageView svg_audio_live_room;
    @BindView(R.id.tv_gift_count)
    public TextView tvGiftCount;
    @BindView(R.id.iv_headwear)
    public SVGAImageView imgHostHeadWear;

    @BindView(R.id.multiAudioHostName)
    public TextView tvHostName;
    @BindView(R.id.iv_room_avatar_audio_live)
    public RoundedImageView ivAvatar;
    @BindView(R.id.ml1)
    public AudioMicLayout ml1;
    @BindView(R.id.ml2)
    public AudioMicLayout ml2;
    @BindView(R.id.ml3)
    public AudioMicLayout ml3;
    @BindView(R.id.ml4)
    public AudioMicLayout ml4;
    @BindView(R.id.ml5)
    public AudioMicLayout ml5;
    @BindView(R.id.ml6)
    public AudioMicLayout ml6;
    @BindView(R.id.ml7)
    public AudioMicLayout ml7;
    @BindView(R.id.ml8)
    public AudioMicLayout ml8;
    @BindView(R.id.img_emoji)
    public SVGAImageView imgEmoji;
    @BindView(R.id.rl_multi_player_audio_contain)
    public RelativeLayout rlMultiPlayAudioContain;
    @BindView(R.id.smash_egg)
    public ImageView smashEgg;
    @BindView(R.id.iv_small_icon)
    public ImageView ivSmallIcon;
    @BindView(R.id.rl_heart_radius_bg)
    public RelativeLayout rl_heart_radius_bg;
    @BindView(R.id.layout_rippleAnimation)
    public RippleAnimationView rippleAnimationView;
    @BindView(R.id.egg_banner)
    public Banner egg_banner;

    /**
     * Set to true once hostUpdateSeatUp has shown a host pushed in from a message.
     */
    public boolean isShowHost = false;
    public List<ChatMultiMessage> messageList;
    public ChatMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * True after this user takes a seat or the host seat, and false after either seat-down path;
     * isMicOn() exposes it.
     */
    public boolean isMicOn;
    public RoomRole role;
    public GiftDialogFragment giftDialog;
    public List<ChatMultiMessage> mChatList;
    public String roomAvatar;
    public EnterRoomResponse mEnterRoomResponse;
    public String titleName;
    public String roomLable;
    public int roomOnline;
    public RoomUserInfoResponse roomUserInfoResponse;
    public String shareUrl;
    public KeyboardHeightProvider heightProvider;
    public boolean isRoomSet = false;
    public String isCollection;
    public RoomDetailResponse roomDetailResponse;
    public boolean isExit = false;
    /**
     * The seat layout a non-host last asked to take through update(). seatDownSuccess empties it
     * with updateAnchor(null).
     */
    public AudioMicLayout currentVideoMicLayout;
    /**
     * The latest bag-gift broadcast. Tapping a "system_bag_msg" chat entry shows its bag list, and
     * nothing is shown while it is still null.
     */
    public SendBagGiftMessage mSendBagGiftMessage;
    public InteractionDialog dialog;
    public RoomMsgSendPupop roomMsgSendPupop;
    public OnDissMissListener mEventListener;
    /**
     * Toggled only by clickSpeaker, where it chooses the toast and bottom-bar icon.
     */
    public boolean isBuiltInSpeakerOn = true;
    /**
     * Mirrored into the "enable_speaker" preference. clickMic decides from the preference, not
     * from this field, whether to open or close the mic, and then flips both. Seat-up paths set it
     * to true, so the first mic tap after taking a seat opens the mic.
     */
    public boolean enableSpeaker = false;
    public String mRoomCover;
    public String mRoomBackground;
    public SVGAParser svgaParser;
    public boolean isOwner = false;
    /**
     * True when the current user id equals the room's host user id. It is pushed to
     * MultiMicManager and decides whether a seat tap opens MicOptDialog or the normal seat-up
     * flow.
     */
    public boolean isHost = false;
    /**
     * Stream ids started for playback. A 2002 update removes an id here after stopping that
     * stream.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    /**
     * Host account taken from the last hostUpdateSeatUp and cleared by hostUpdateSeatDown(int).
     * clickMic and the sound-level callbacks compare its user id with the current user to treat
     * this user as host.
     */
    public ChatTextMessage.DataBean.FromAccountBean mFromAccountHostBean;
    /**
     * Set when the host panel is tapped and cleared when a seat is tapped. setSeatDownChange reads
     * it to send a host seat-down instead of a normal seat-down.
     */
    public boolean isHostClick = false;
    public HeartDialog mHeartDialog;
    /**
     * Set by the host seat-down paths and cleared by setHostSeatUp. While true,
     * onCaptureSoundLevelUpdate stops the host ripple after starting it.
     */
    public boolean isHostSeatDown = false;
    /**
     * Unread count shown on the bottom-bar message dot. Session, system and setMsgChage events add
     * one; msgCount and setUnReadMsgChage set or zero it.
     */
    public int msgcount = 0; // 消息数量
    public RoomBannerAdapter bannerAdapter;
    /**
     * Filled by setUserLabel. Copies of these labels go into each join, welcome and history
     * message built here.
     */
    public List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> mRoomUserLabel;//房间的用户标签

    public RoomRole getRole() {
        return role;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Registration happens in onCreate, ahead of view setup, so setCardDialog can receive
     * OnlineBean posts once the base class asks for EventBus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusHelper.register(this);
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_audio_live;
    }

    public void setTotalGiftNum(String num) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric count, so
        // callers must pass digits.
        tvGiftCount.setText(TextFormatUtils.formatCount(Integer.parseInt(num)));

    }

    /**
     * Entry path that shows the room's welcome word rather than an "entered the room" line. It
     * also hides the interaction and mic controls and zeroes the gift count when no host nickname
     * is present. The Zego login result arrives asynchronously, while the rest of the method
     * updates views at once from the response.
     */
    public void setConnectData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        // Stream info for streams already in the room comes with the login completion. Code 0
        // plays them through startPlay; any other code only shows a login-failed toast.
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        setWelcomWord(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        // Identity "house_admin" maps to owner, "admin" to manager, and anything else, including
        // null, to audience; the literal-first equals keeps null safe. role must be set here,
        // before attachView, so the seat layouts receive it.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
        } else {//用户
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        roomLable = mEnterRoomResponse.getRoom_detail().getRoom_label();
        // Label, cover and background go to preferences so clickSetting and getRoomDetail can read
        // back values that settings screens may have saved since.
        PreferenceHelper.getInstance().put("room_lable_id", roomLable);
        mRoomCover = mEnterRoomResponse.getRoom_detail().getRoom_cover();
        PreferenceHelper.getInstance().put("room_default_cover", mRoomCover);
        mRoomBackground = mEnterRoomResponse.getRoom_detail().getRoom_background();
        PreferenceHelper.getInstance().put("room_background", mRoomBackground);
        // The host block only runs when the response carries a host user object. A present object
        // with a null nickname is still treated as "no host".
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                tvGiftCount.setText(TextFormatUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));

            }
            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
            // A null nickname means the host seat is empty. The panel shows a placeholder name and
            // the default avatar, hides the mic badge, zeroes the gift count and hides the host
            // bottom controls.
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                ImageLoader.loadDefaultAvatar(activity, ivAvatar);
                imgHostMic.setVisibility(View.GONE);
                imgHostMic.setImageResource(R.drawable.ic_mic);
                tvGiftCount.setText("0");
                roomBottomLayout.hideInteraction();
                roomBottomLayout.hideMic();
            } else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());

                ImageLoader.loadImage(activity, ivAvatar, roomAvatar);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
            // Headwear shows both a static image and a looping SVGA over the host avatar. Without
            // headwear the view keeps its current visibility.
            if (mEnterRoomResponse.getRoom_host_user().getHeadwear() != null) {
                imgHostHeadWear.setVisibility(View.VISIBLE);
                ImageLoader.loadHeadwearImage(getContext(), imgHostHeadWear, mEnterRoomResponse.getRoom_host_user().getHeadwear().getImage());
                playSvgaAvater(mEnterRoomResponse.getRoom_host_user().getHeadwear().getSvga(), imgHostHeadWear);
            }
        } else {
            // No host user object: stop the host ripple and reset the panel to its empty look, the
            // same as the null-nickname case, and also hide the headwear.
            rippleAnimationView.stopRippleAnimation();
            tvHostName.setText("暂无主持");
            if (mEnterRoomResponse.getRoom_host_user() != null) {
                mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            // stopRipple is keyed by the host user id from room detail, which may still name a
            // user even when the host user object is absent.
            MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setVisibility(View.GONE);
            imgHostMic.setImageResource(R.drawable.ic_mic);
            roomBottomLayout.hideInteraction();
            roomBottomLayout.hideMic();
            ImageLoader.loadDefaultAvatar(activity, ivAvatar);

            tvGiftCount.setText("0");

            imgHostHeadWear.setVisibility(View.GONE);
        }
        mRoomCover = mEnterRoomResponse.getRoom_detail().getRoom_cover();
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        msgSendLayout.bind(activity, this);
        // isHost is only updated when the response names a host id; otherwise it keeps its
        // previous value. MultiMicManager gets the same flag so its seat dialogs behave for a
        // host.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
                MultiMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiMicManager.getInstance().setHost(isHost);
            }
        }

        // The current user being host restores the host seat state. Otherwise the interaction
        // button and a closed mic appear only if MultiMicManager reports the user already on a
        // seat with the mic on.
        if (enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            setHostSeatUp();
        } else {
            if (MultiMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showInteraction();
                roomBottomLayout.showMicVisibleClosed();
            } else {
                roomBottomLayout.hideInteraction();
            }
        }

        // Role is worked out again with the same mapping, this time also toggling the settings
        // entry: owners and managers see it, the audience does not.
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {//用户
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }
    }

    /**
     * Copies each RoomUserLabelBean into the chat label type used by message senders. Null or
     * empty input leaves mRoomUserLabel as it was. init calls this before setData so the first
     * join line already carries labels.
     */
    public void setUserLabel(List<RoomUserLabelBean> data) {
        if (data != null && data.size() > 0) {
            mRoomUserLabel = new ArrayList<>();
            for (RoomUserLabelBean userLabelBean : data) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean user_label = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                user_label.setSign(userLabelBean.getSign());
                user_label.setSign_image(userLabelBean.getSign_image());
                user_label.setSign_text(userLabelBean.getSign_text());
                mRoomUserLabel.add(user_label);
            }

        }

    }

    /**
     * Main entry path, called from init with the intent's response. It follows setConnectData but
     * posts an "entered the room" line, and it leaves the gift count and bottom controls alone
     * when there is no host. With no host object the mic badge stays visible but closed.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                String s = i + "=i";
                if (i == 0) {
                    startPlay(zegoStreamInfos);
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        // setEnterRoom writes to messageAdapter and layoutManager, so init must already have
        // created them.
        setEnterRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
        } else {//用户
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        roomLable = mEnterRoomResponse.getRoom_detail().getRoom_label();
        PreferenceHelper.getInstance().put("room_lable_id", roomLable);
        mRoomCover = mEnterRoomResponse.getRoom_detail().getRoom_cover();
        PreferenceHelper.getInstance().put("room_default_cover", mRoomCover);
        mRoomBackground = mEnterRoomResponse.getRoom_detail().getRoom_background();
        PreferenceHelper.getInstance().put("room_background", mRoomBackground);
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                tvGiftCount.setText(TextFormatUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));

            }
            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
            // Headwear is applied before the nickname check here, so a host object with headwear
            // but no nickname still shows the headwear.
            if (mEnterRoomResponse.getRoom_host_user().getHeadwear() != null) {
                imgHostHeadWear.setVisibility(View.VISIBLE);
                ImageLoader.loadHeadwearImage(getContext(), imgHostHeadWear, mEnterRoomResponse.getRoom_host_user().getHeadwear().getImage());
                playSvgaAvater(mEnterRoomResponse.getRoom_host_user().getHeadwear().getSvga(), imgHostHeadWear);
            }
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                tvHostName.setText("暂无主持");
                ImageLoader.loadDefaultAvatar(getContext(), ivAvatar);
                imgHostMic.setVisibility(View.GONE);
                imgHostMic.setImageResource(R.drawable.ic_mic);
            } else {
                tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
                ImageLoader.loadImage(activity, ivAvatar, roomAvatar);
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        } else {
            // No host user object: reset the host panel to its placeholder and stop both the host
            // ripple and the seat ripple for the room's host id.
            rippleAnimationView.stopRippleAnimation();
            tvHostName.setText("暂无主持");
            if (mEnterRoomResponse.getRoom_host_user() != null) {
                mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
                mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
            }
            MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            imgHostMic.setVisibility(View.VISIBLE);
            imgHostMic.setImageResource(R.drawable.icon_mic_close);
            ivAvatar.setImageResource(R.mipmap.iv_default_mic);
            imgHostHeadWear.setVisibility(View.GONE);
            ImageLoader.loadDefaultAvatar(getContext(), ivAvatar);
        }
        mRoomCover = mEnterRoomResponse.getRoom_detail().getRoom_cover();
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        msgSendLayout.bind(activity, this);
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
                MultiMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiMicManager.getInstance().setHost(isHost);
            }
        }
        // Same host check as in setConnectData: the host restores the host seat, and others see
        // mic controls only if already seated with the mic on.
        if (enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            setHostSeatUp();
        } else {
            if (MultiMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showInteraction();
                roomBottomLayout.showMicVisibleClosed();
            } else {
                roomBottomLayout.hideInteraction();
            }
        }
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {//用户
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }

    }

    /**
     * Adds a local "welcome_chat" entry whose text is the room's welcome word and whose sender is
     * the current user, with level, identity, avatar, nickname, labels and car. A null or empty
     * welcome word adds nothing.
     */
    public void setWelcomWord(EnterRoomResponse enterRoomResponse) {
        String room_welcome_word = enterRoomResponse.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage joinMsg = new ChatMultiMessage();
            ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();

            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setLevel(String.valueOf(enterRoomResponse.getUser().getLevel()));
            fromAccountBean.setIdentity(enterRoomResponse.getUser().getIdentity());
            fromAccountBean.setUser_avatar(enterRoomResponse.getUser().getUser_avatar());
            fromAccountBean.setUser_nickname(enterRoomResponse.getUser().getUser_nickname());

            // New label objects are built for each message, so the entry does not share label
            // instances with mRoomUserLabel.
            List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
            if (mRoomUserLabel != null && mRoomUserLabel.size() > 0) {
                for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                    ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                    roomUserLabelBean.setSign(userLabelBean.getSign());
                    roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                    roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                    userLabelBeans.add(roomUserLabelBean);
                }
            }

            // Car details are copied only when the user has a car, so the adapter sees a null car
            // bean otherwise.
            if (enterRoomResponse.getUser().getCar() != null) {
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
            joinMsg.setMsg(room_welcome_word);
            joinMsg.setData(joinBean);
            messageAdapter.addData(joinMsg);
            // With the chat header at adapter position 0, the data size is the position of the
            // last message. For example, header plus three messages gives size 3, which scrolls to
            // that third message.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
        }
    }

    /**
     * Builds the "进入房间" join line for the current user, with user id, level, identity, car and
     * labels, and scrolls it into view.
     */
    private void setEnterRoom(EnterRoomResponse enterRoomResponse) {
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(user.getUser_nickname());
        fromAccountBean.setUser_avatar(user.getUser_avatar());
        // The numeric id and level are turned into strings by concatenation, matching the string
        // fields of FromAccountBean.
        fromAccountBean.setUser_id("" + user.getUser_id());
        fromAccountBean.setLevel("" + user.getLevel());
        fromAccountBean.setIdentity(user.getIdentity());
        if (enterRoomResponse.getUser().getCar() != null) {
            ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
            carBean.setSvga(enterRoomResponse.getUser().getCar().getSvga());
            carBean.setName(enterRoomResponse.getUser().getCar().getName());
            carBean.setImage(enterRoomResponse.getUser().getCar().getImage());
            carBean.setDueday(enterRoomResponse.getUser().getCar().getDueday());
            carBean.setDue_time(enterRoomResponse.getUser().getCar().getDue_time());
            fromAccountBean.setCarBean(carBean);
        }
        List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
        if (mRoomUserLabel != null && mRoomUserLabel.size() > 0) {
            for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                roomUserLabelBean.setSign(userLabelBean.getSign());
                roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                userLabelBeans.add(roomUserLabelBean);
            }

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
     * On an OnlineBean event, loads that user's profile for the current room. On success it
     * refreshes role from the response's self_user and opens the seat dialog through
     * MultiMicManager. getActivity() must be non-null when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCardDialog(final OnlineBean onlineBean) {
        if (onlineBean != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), String.valueOf(onlineBean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {

                        @Override
                        public void start() {
                            super.start();
                        }

                        @Override
                        public void success(RoomUserInfoResponse data) {
                            setRole(data);
                            MultiMicManager.getInstance().showDialog(data);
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
     * Only reacts when the sender is the current host. It shows the emoji image and posts a hide
     * after 3000 ms on a new main-thread Handler.
     */
    public void hostEmoji(String userId, String path) {
        if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), imgEmoji, path);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * The host's SVGA emoji plays once through playSvga, which clears it after stopping; no hide
     * timer is needed.
     */
    public void hostSvga(String userId, String path) {
        if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            playSvga(path, imgEmoji);
        }

    }

    /**
     * The index argument is ignored: the seat sent to the presenter comes from the "sum_idex"
     * preference, defaulting to 0.
     */
    public void setInviteUp(int index) {
        int anInt = PreferenceHelper.getInstance().get("sum_idex", 0);
        presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), String.valueOf(anInt));
    }

    /**
     * Removes the anchor entry with the same user_id and appends the new bean, so sendTrueGift
     * lists the user at the new seat. mEnterRoomResponse must already be set.
     */
    public void seatUp(EnterRoomResponse.AnchorBean fromAccountBean) {
        for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
            if (fromAccountBean.getUser_id() == mEnterRoomResponse.getAnchor().get(i).getUser_id()) {
                mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
            }
        }
        mEnterRoomResponse.getAnchor().add(fromAccountBean);
    }

    /**
     * Removes the anchor entry matching the user_id. Any exception, such as a null bean, is
     * swallowed so a bad seat-down message cannot crash the screen.
     */
    public void seatDown(EnterRoomResponse.AnchorBean anchorBean) {
        try {
            if (mEnterRoomResponse.getAnchor() != null) {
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
     * Chat history handed over before the view is built; init shows it if it is non-empty, so it
     * must be set before init runs.
     */
    public void setChatList(List<ChatMultiMessage> list) {
        mChatList = list;
    }

    public void mute() {
        // Disables only the bottom-bar input; talk() turns it back on.
        roomBottomLayout.disableMsgInput();
    }

    public void talk() {
        roomBottomLayout.enableMsgInput();
    }

    /**
     * Creates an adapter on demand for callers that arrive before init. init always builds and
     * installs a new adapter, replacing any created here.
     */
    public ChatMultiMessageAdapter getMessageAdapter() {
        if (messageAdapter == null) {
            messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
            if (recyclerView != null) recyclerView.setAdapter(messageAdapter);
        }
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the smash-egg animation each time the fragment becomes visible; onDestroy stops
        // it.
        ImageAnimationHelper.playAnimation(smashEgg);
    }

    /**
     * Wires the screen in a fixed order. The SVGA parser and the Zego room and sound-level
     * callbacks come first. Then the chat list, header, keyboard handling and item clicks are set
     * up. After that, intent data is applied through setUserLabel and setData, and finally the
     * banner and room detail are requested. setData plays headwear SVGA and adds chat lines, so
     * the parser, adapter and layout manager must exist before it runs.
     */
    @Override
    public void init() {
        super.init();
        svgaParser = new SVGAParser(getContext());
        svgaParser.init(getContext());

        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
        ZegoSoundLevelMonitor.getInstance().setCallback(this);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        View header = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = header.findViewById(R.id.img_office);
        TextView tvTips = header.findViewById(R.id.chat_tips);
        // Posted so the office icon has been measured. The span indents only the first line of the
        // tips by the icon width plus 1 dp, letting the text sit beside the icon; with a 48 px
        // icon at density 3 the first line starts at 51 px.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(imgOffice.getWidth() + DensityUtil.dip2px(getContext(), 1), 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(header);
        recyclerView.setAdapter(messageAdapter);

        activity.setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);
        // The height provider feeds keyboard height to the send layout so it can sit above the
        // keyboard. The soft-keyboard observer hides the send layout whenever the keyboard closes.
        KeyboardHeightProvider mHeightProvider = new KeyboardHeightProvider(activity);

        mHeightProvider.init();
        heightProvider = mHeightProvider;
        heightProvider.setHeightListener(msgSendLayout);
        SoftKeyboardObserver.attach(getActivity(), new SoftKeyboardObserver.SoftKeyboardListener() {

            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });

        // Chat taps by entry type. "egg_rare" from another room offers to jump there, and one from
        // this room is ignored. "system_bag_msg" shows the last bag-gift list. Any other entry
        // with a sender opens that sender's profile dialog, with loading shown until the request
        // completes.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage multiMessage = messageAdapter.getData().get(position);
                if (multiMessage.getType().equals("egg_rare")) {
                    if (multiMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
                        return;
                    }
                    joinNewRoom(multiMessage);
                } else if (multiMessage.getType().equals("system_bag_msg")) {
                    if (mSendBagGiftMessage != null) {
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.isDestroyOnDismiss(true);
                        BasePopupView view1 = new SendBagGiftRecordPupop(getContext(), "送礼详情", mSendBagGiftMessage.getData().getBag_list());
                        builder.asCustom(view1);
                        view1.show();
                    }
                } else {
                    if (multiMessage.getData() != null && multiMessage.getData().getFrom_account() != null) {
                        String userId = multiMessage.getData().getFrom_account().getUser_id();
                        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {

                            @Override
                            public void start() {
                                super.start();
                                showLoading();
                            }

                            @Override
                            public void success(RoomUserInfoResponse data) {
                                setRole(data);
                                MultiMicManager.getInstance().showDialog(data);
                            }

                            @Override
                            public void completed() {
                                super.completed();
                                dismissLoading();
                            }
                        });

                    }
                }
            }
        });

        // Restores the chat list handed in by setChatList and jumps to its end.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
        }

        // The intent carries the entry response and user labels under these keys. Labels are
        // applied first so the join line built by setData includes them.
        EnterRoomResponse roomResponse = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        List<RoomUserLabelBean> userLabelBeans = (List<RoomUserLabelBean>) getActivity().getIntent().getSerializableExtra("0x040");
        String s = roomResponse + "= roomResponse ";
        if (userLabelBeans != null && userLabelBeans.size() > 0) {
            setUserLabel(userLabelBeans);
        }

        if (roomResponse != null) {
            setData(roomResponse);
        }

        // A "seat" extra asks to take that seat right away; TextUtils.isEmpty already rejects null
        // and "".
        String seat = getActivity().getIntent().getStringExtra("seat");
        if (!TextUtils.isEmpty(seat) && !seat.equals("")) {
            presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), seat);
        }

        // The smash-egg popup gets the response read from the intent, which is null when that
        // extra is absent.
        smashEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.hasShadowBg(false);
                builder.enableDrag(true);
                builder.isDestroyOnDismiss(true);
                BasePopupView view = new SmashEggPopup((BaseActivity) getActivity(), roomResponse);
                builder.asCustom(view);
                view.show();
            }
        });

        // finishBannerRefresh fills bannerAdapter, which getEggBanner creates right after the
        // banner request is issued.
        presenter.getBannerList();
        getEggBanner();
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    /**
     * Offers to leave for another room. On confirm, the server leave call runs first, and only on
     * its success does local teardown happen: finish the current activity, reset the room timer,
     * stop publishing, log out of Zego, clear minimised state and room id, post event 11114, and
     * join the target room.
     */
    private void joinNewRoom(ChatMultiMessage multiMessage) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setContent(getContext().getResources().getString(R.string.restart_room_tips_wg));
        dialog.setConfirmText("前往围观");
        dialog.setCancelText("暂不进入");
        dialog.setCallback(new ConfirmDialog.ClickCallback() {
            @Override
            public void confirm() {
                ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(),
                        new BaseObserver() {
                            @Override
                            public void success() {
                                ActivityStack.finishActivity(ActivityStack.currentActivity());
                                CountdownTimerManager.cancelRoomTimer();
                                CountdownTimerManager.startRoomTimer("0");
                                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                                ZGManager.getInstance().loginOutRoom();
                                RoomBaseNew.getInstance().setMinimize(false);
                                RoomBaseNew.getInstance().setRoomId();
                                EventBusHelper.post(new EventMessage(11114));
                                RoomBaseNew.getInstance().joinRoom(multiMessage.getData().getRoom_id());
                            }
                        });
            }
        });
        dialog.show();
    }

    public void getEggBanner() {
        // The banner starts with an empty list; finishBannerRefresh fills it once the presenter
        // returns data. This fragment handles clicks through OnBannerClick.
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
     * INVISIBLE rather than GONE keeps the egg's space in the layout when hidden.
     */
    public void setEggVisible( boolean isVisible){
        if(isVisible){
            smashEgg.setVisibility(View.VISIBLE);
        }else{
            smashEgg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Event code 2893 reloads room detail; the other listed codes take no action here.
     */
    @Override
    public void receiveEvent(EventMessage event) {
        String s = event.getCode() + "=====";
        if (event.getCode() == 2893) {
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        } else if (event.getCode() == 111134) {

        } else if (event.getCode() == 111261) {

        }
    }

    /**
     * Publishes audio only, with the current user id as the stream id. This is why stream ids are
     * compared with user ids throughout this class. On success the user's seat ripple starts, and
     * if they are host the host ripple and open-mic badge show; on failure only a toast appears.
     */
    public void startPublish() {
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
        //推流
        boolean publishFlag = ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0);
        if (!publishFlag) {
            ToastUtils.show("推流失败");
        } else {
            MultiMicManager.getInstance().startRipple(UserManager.getInstance().getUserId());
            if(UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())){
                rippleAnimationView.startRippleAnimation();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
            }
            LogUtils2.log("推流成功!");
        }
    }

    /**
     * Plays each stream reported at login. It sets the view mode, starts playback, marks that
     * seat's mic on with a ripple, shows own mic controls if the stream is the user's, and records
     * the id. The host's stream also turns on the open host badge and ripple. Both branches start
     * playback the same way; the matching one only refreshes the host badge again. A null array
     * does nothing.
     */
    public void startPlay(ZegoStreamInfo[] zegoStreamInfos) {
        String s = "-------------" + zegoStreamInfos;
        if (zegoStreamInfos != null) {
            for (ZegoStreamInfo zegoStreamInfo : zegoStreamInfos) {
                String stream_id = zegoStreamInfo.streamID;
                String s1 = "stream_id=" + stream_id;
                //拉流
                ZGConfigHelper.sharedInstance().setPlayViewMode(1, stream_id);
                if (stream_id.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())){
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRippleAnimation();
                }
                if (stream_id.equals(mEnterRoomResponse.getRoom_detail().getStream_id())) {
                    ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                    MultiMicManager.getInstance().micOn(stream_id);
                    MultiMicManager.getInstance().startRipple(stream_id);
                    ZGPlayHelper.sharedInstance().startPlaying(stream_id, null);
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    setMicInteracttionOn(stream_id);
                    playStreamIDs.add(stream_id);
                } else {
                    ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                    ZGPlayHelper.sharedInstance().startPlaying(stream_id, null);
                    MultiMicManager.getInstance().micOn(stream_id);
                    MultiMicManager.getInstance().startRipple(stream_id);
                    setMicInteracttionOn(stream_id);
                    playStreamIDs.add(stream_id);
                }
            }
        }
    }
    /**
     * Only the user's own stream shows the open mic and interaction button in the bottom bar.
     */
    private void setMicInteracttionOn(String stream_id){
        if(UserManager.getInstance().getUserId().equals(stream_id)){
            roomBottomLayout.showMicOpenState();
            roomBottomLayout.showInteraction();
        }
    }

    /**
     * UI is reset only when Zego reports the stop succeeded. The host panel also returns to a
     * closed mic with no ripple.
     */
    public void stopPublish() {
        boolean stopFlag = ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        if (stopFlag) {
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                rippleAnimationView.stopRippleAnimation();
                imgHostMic.setVisibility(View.VISIBLE);
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }

        }
    }

    public void stopPlay() {
        // Stops playback of the stream whose id is the current user's id.
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(UserManager.getInstance().getUserId());
    }

    @Override
    public MultiPlayerAudioLiveNewPresenter initPresenter() {
        return new MultiPlayerAudioLiveNewPresenter(this);
    }

    /**
     * heightProvider is created in init, so destruction assumes init has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageAnimationHelper.stopAnimation();
        heightProvider.dismiss();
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

    @Override
    public void clickSpeaker() {
        // Changes only the bottom-bar icon and toast, then flips the flag. Starting from true, the
        // first tap shows "扬声器关闭" and leaves the flag false.
        if (isBuiltInSpeakerOn) {
            ToastUtils.show("扬声器关闭");
            roomBottomLayout.disableSpeaker();
        } else {
            ToastUtils.show("扬声器打开");
            roomBottomLayout.enableSpeaker2();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    @OnClick(R.id.tv_title)
    public void toRankList() {
        mEnterRoomResponse.getRoom_detail().getUser_id();
        // The user's own nickname is sent under the "0x025" key along with the room id and the
        // voice room type.
        String userName = mEnterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), RoomRankActivity.class).putExtra("0x001", RoomBaseNew.getInstance().getRoomId()).putExtra("0x025", userName).putExtra("room_type", "voice"));
    }

    /**
     * Tapping the host panel when no host nickname is set asks to take the host seat; otherwise it
     * loads the host's profile, which getUserInfoSuccess shows as a card. isHostClick marks the
     * tap so a seat-down from that card goes to the host seat-down call.
     */
    @OnClick(R.id.host_no_bg)
    public void clickHost() {
        isHostClick = true;
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (mEnterRoomResponse != null) {
            String hostUserId = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            if(mEnterRoomResponse.getRoom_host_user().getUser_nickname()==null){
                presenter.hostSeatUp(roomId);
            }else {
                presenter.getRoomUserInfo(roomId, hostUserId);
            }
        }
    }

    @OnClick(R.id.button_notification)
    public void clickNotification() {
        String noticeStr = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
        // Owners and managers open the notice editor. The audience sees a read-only popup 400 dp
        // tall and the screen width minus 40 dp wide; a 1080 px screen at density 3 gives 1080 −
        // 120 = 960 px.
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", noticeStr);
            intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
            intent.putExtra("room_type", 112234);
            startActivity(intent);
        } else {
            int width = DensityUtil.getScreenWidth(getActivity());
            NoticeDialog dialog = new NoticeDialog(getContext());
            dialog.setContent(noticeStr);
            dialog.setHeight(DensityUtil.dip2px(getContext(), 400));
            int padding = width - DensityUtil.dip2px(getContext(), 40);
            dialog.setWidth(padding);
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setOutSideDismiss(true);
            dialog.setBackgroundColor(0);
            dialog.showPopupWindow();
        }
    }

    /**
     * Stops own publishing and own playback, logs out of the Zego room, shuts down the music
     * player, and resets the music play-state preferences to their idle values.
     */
    public void logoutRoom() {
        stopPublish();
        stopPlay();
        boolean isExit = ZGManager.getInstance().loginOutRoom();
        ZegoPlayerHelper.getInstans().setCallback(null);
        ZegoPlayerHelper.getInstans().uninit();
        PreferenceHelper.getInstance().put("play_status", 0);
        PreferenceHelper.getInstance().put("play_song_name", "");
        PreferenceHelper.getInstance().put("play_singer", "");
        PreferenceHelper.getInstance().put("playingnem", 0);
        LogUtils2.log("isExit" + isExit);
    }

    @Override
    public void clickMessage() {
        MsgBottomDialong msgBottomDialong = new MsgBottomDialong();
        msgBottomDialong.show(getChildFragmentManager(), "");
    }


    /**
     * The "enable_speaker" preference decides the action: false closes the mic and true opens it.
     * Then the field and preference flip together. After seatUpSuccess both are true, so the first
     * tap publishes and sets them false, and the next tap closes and sets them true.
     * "host_mic_tag" records the host's mic as 0 for closed or 1 for open, for the sound-level
     * callbacks.
     */
    @Override
    public void clickMic() {
        String s = "tag=" + PreferenceHelper.getInstance().get("enable_speaker", Boolean.valueOf(enableSpeaker));
        if (!PreferenceHelper.getInstance().get("enable_speaker", Boolean.valueOf(enableSpeaker))) {
            if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId()) || (mFromAccountHostBean != null && mFromAccountHostBean.getUser_id().equals(UserManager.getInstance().getUserId()))) {
                // While background music plays ("play_status" 1), the host only mutes capture and
                // keeps publishing so the music stream continues. Without music, publishing stops.
                if (PreferenceHelper.getInstance().get("play_status", 0) == 1) {
                    ZGLiveRoomFactory.getZegoInstance().enableMic(false);
                    rippleAnimationView.stopRippleAnimation();
                } else {
                    MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                    stopPublish();
                }
                PreferenceHelper.getInstance().put("host_mic_tag", 0);

            } else {
                MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
                stopPublish();
            }
            roomBottomLayout.showMicClosed();
            MultiMicManager.getInstance().micClose();
        } else {
            // Only the room's host gets capture re-enabled, the host ripple and the open tag.
            // Every user then updates seat state and publishes.
            if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
                ZGLiveRoomFactory.getZegoInstance().enableMic(true);
                rippleAnimationView.startRippleAnimation();
                PreferenceHelper.getInstance().put("host_mic_tag", 1);
            }

            roomBottomLayout.showMicOpenState();
            MultiMicManager.getInstance().micOn();
            startPublish();
        }
        enableSpeaker = !enableSpeaker;
        PreferenceHelper.getInstance().put("enable_speaker", enableSpeaker);
        String s1 = "tag=" + PreferenceHelper.getInstance().get("enable_speaker", Boolean.valueOf(enableSpeaker));

    }

    @Override
    public void clickGift() {
        // Until the "isBigtrue" preference is true, a tip popup comes before the gift panel.
        // Confirming stores true and opens it, closing stores false, and later taps go straight to
        // sendTrueGift.
        Boolean istrue=PreferenceHelper.getInstance().get("isBigtrue", Boolean.valueOf(false));
        if(!istrue) {
            BigMoneyTipPupop bigMoneyTipPupop = new BigMoneyTipPupop(ActivityStack.currentActivity());
            XPopup.Builder builder = new XPopup.Builder(ActivityStack.currentActivity());
            builder.isDestroyOnDismiss(true);
            builder.hasShadowBg(false);
            builder.dismissOnTouchOutside(true);
            builder.enableDrag(true);
            builder.asCustom(bigMoneyTipPupop);
            bigMoneyTipPupop.show();
            bigMoneyTipPupop.setItemOnclickGift(new BigMoneyTipPupop.ItemOnclickGift() {
                @Override
                public void sendGift() {
                    PreferenceHelper.getInstance().put("isBigtrue", true);
                    sendTrueGift();
                }

                @Override
                public void close() {
                    PreferenceHelper.getInstance().put("isBigtrue", false);
                }
            });
        }else {
            sendTrueGift();
        }


    }

    /**
     * Builds the recipient list and opens the shared gift dialog. It starts with the entry made by
     * ToUser(true), adds the host with seat "0" when the host has an avatar and is not the current
     * user, and adds every other seated anchor with its seat number. getAnchor() is only walked
     * when non-null.
     */
    public void sendTrueGift(){
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        List<ToUser> toUsers = new ArrayList<>();
        toUsers.add(new ToUser(true));
        if ((mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null && !UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id()))) {
            toUsers.add(new ToUser(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id(), mEnterRoomResponse.getRoom_host_user().getUser_avatar(), "0"));
        }
        if (mEnterRoomResponse.getAnchor() != null) {
            for (EnterRoomResponse.AnchorBean anchorBean : mEnterRoomResponse.getAnchor()) {
                if (String.valueOf(anchorBean.getSeat_num()) == null) {
                    return;
                }
                if ((!UserManager.getInstance().getUserId().equals(String.valueOf(anchorBean.getUser_id())))) {
                    toUsers.add(new ToUser("" + anchorBean.getUser_id(), anchorBean.getUser_avatar(), String.valueOf(anchorBean.getSeat_num())));
                }
            }
        }
        // Entries with a non-null getNickName() are sorted by its integer value, and entries with
        // null are placed in front of them. Values "3", "0", "1" end up as "0", "1", "3"; a
        // non-numeric value would throw NumberFormatException.
        List<ToUser> temp = new ArrayList<>();
        List<ToUser> tempNull = new ArrayList<>();
        for (int i = 0; i < toUsers.size(); i++) {
            if (toUsers.get(i).getNickName() != null) {
                temp.add(toUsers.get(i));
            } else {
                tempNull.add(toUsers.get(i));
            }
        }
        Collections.sort(temp, new Comparator<ToUser>() {
            @Override
            public int compare(ToUser toUser, ToUser t1) {
                Integer id1 = Integer.parseInt(toUser.getNickName());
                Integer id2 = Integer.parseInt(t1.getNickName());
                return id1.compareTo(id2);
            }
        });
        temp.addAll(0, tempNull);
        giftDialog.showForUsers(temp);
    }

    @Override
    public void clickSetting() {
        // Settings menu. Room info and notice open their screens with the current room state. Room
        // settings first refresh room detail, and getRoomDetail then opens the screen. The
        // gift-flow entry is shown only to the owner and needs roomDetailResponse to be loaded.
        SingleSetDialog popWindow = new SingleSetDialog(getActivity(), new SingleSetDialog.SingleSetDialogCallback() {
            @Override
            public void roomInfo() {
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("0x032", titleName);
                intent.putExtra("0x033", roomOnline);
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", mEnterRoomResponse);
                EnterRoomResponse.RoomHostUserBean anchor = mEnterRoomResponse.getRoom_host_user();
                intent.putExtra("0x036", mEnterRoomResponse.getRoom_detail().getUser_avatar());
                intent.putExtra("0x037", anchor.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                intent.putExtra("room_type", 112234);
                intent.putExtra("room_default_cover", mRoomCover);
                // Reads preferences back so a label or background saved by a settings screen
                // replaces the value held in the field.
                roomLable = PreferenceHelper.getInstance().get("room_lable_id", roomLable);
                intent.putExtra("room_lable_id", roomLable);
                mRoomBackground = PreferenceHelper.getInstance().get("room_background", mRoomBackground);
                intent.putExtra("room_background", mRoomBackground);
                // The whole task is moved to the background before the detail screen starts.
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomSet() {
                // role is still null before any entry response has been applied, and then nothing
                // happens.
                if (role == null) {
                } else {
                    if (role == RoomRole.ROOM_AUDIENCE) {
                        ToastUtils.show("没有房间设置权限");

                    } else {
                        // isRoomSet makes the next getRoomDetail response open the settings
                        // screen; that method clears the flag.
                        isRoomSet = true;
                        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
                    }
                }
            }

            @Override
            public void noticeSet() {
                String noticeStr = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                intent.putExtra("0x1111", noticeStr);
                intent.putExtra("room_id", mEnterRoomResponse.getRoom_detail().getRoom_id());
                intent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void giftFlow() {
                Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                intent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

        });
        if (role == RoomRole.ROOM_OWNER) {
            popWindow.setGiftFlowVisible(true);
        } else {
            popWindow.setGiftFlowVisible(false);
        }
        popWindow.setOutSideTouchable(true);
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.setBackgroundColor(0);
        popWindow.showPopupWindow(roomBottomLayout);

    }

    @Override
    public void clickInteraction() {

        // The presenter's reply comes back through getInteractionSuccess, which shows the
        // interaction dialog.
        presenter.getInteraction();
    }

    @Override
    public void clickJoinBlindDate(String value) {

    }

    @Override
    public void clickLineUpUserRank() {

    }

    @Override
    public void clickMessageDot() {
        // Only the dot is hidden; msgcount is not changed here.
        roomBottomLayout.updateMessageDot(false, 0);
    }

    @Override
    public void clickHeartValue() {
        // One HeartDialog is built on first use and reused after that.
        if (mHeartDialog == null) {
            mHeartDialog = new HeartDialog(getContext());
        }
        mHeartDialog.show(getChildFragmentManager(), "heart");
    }

    @Override
    public void userInfDialogClickSendGift(ToUser user) {
        // The gift dialog is created on first use and shared with sendTrueGift, here aimed at a
        // single user from a profile card.
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(user);

    }

    @Override
    public void optMic(int position, boolean isOpen) {
        boolean isOwner = this.isOwner;
    }

    /**
     * Seat-tap handler called by the seat layouts. It clears isHostClick and refreshes role from
     * the profile when one is given. A host tapping an empty seat (type 0) gets MicOptDialog, with
     * block, invite and clear-heart actions; other host taps open the user dialog. Non-hosts are
     * ignored on a seat whose block state is "true". Otherwise a type 0 tap requests that seat,
     * and every tap stores the seat index and opens the dialog.
     */
    @Override
    public void update(AudioMicLayout layout, int type, RoomUserInfoResponse data) {
        isHostClick = false;
        if (data != null) {
            setRole(data);
        }

        if (isHost) {
            // 主持点击

            if (type == 0) {// 上麦
                MicOptDialog micOptDialog = new MicOptDialog(getContext());
                micOptDialog.setPopupGravity(Gravity.BOTTOM);
                micOptDialog.updateBlockText(layout.getBlockState());
                micOptDialog.updateCountDownText(layout.isCountingDown());
                micOptDialog.setUserInfo(data);
                micOptDialog.setType(type);
                micOptDialog.setInviteSeatUpListener(new MicOptDialog.InviteSeatUpListener() {
                    @Override
                    public void inviteSeatUp() {
                        // Invite uses request code 111 and passes the seat index so the invite
                        // screen knows which seat to offer.
                        Intent intent = new Intent(activity, InviteSeatUpActivity.class);
                        intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                        intent.putExtra("seat_index", layout.getIndex());
                        startActivityForResult(intent, 111);
                        micOptDialog.dismiss();
                    }
                });
                micOptDialog.setMicOptListener(new MicOptDialog.MicOptListener() {
                    @Override
                    public void block() {
                        layout.toggleBlockMic();
                    }

                    @Override
                    public void countDown() {

                    }

                    @Override
                    public void clearLove() {
                        // A null profile means no user is on the seat, so there is nothing to
                        // clear.
                        if (data != null) {
                            presenter.clearSweet(RoomBaseNew.getInstance().getRoomId(), data.getUser().getUser_id());
                        }
                    }
                });
                micOptDialog.showPopupWindow();
            } else {// 个人信息弹窗
                MultiMicManager.getInstance().showDialog(data, type, layout, isHost);
            }
        } else {
            // 非主持点击
            if (layout.getBlockState().equals("true")) {// 被主持禁麦的，啥都不干
                return;
            }

            if (type == 0) {// 上麦
                // Both branches store the tapped layout, so a later seat-down clears whichever
                // seat was requested last.
                presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), "" + layout.getIndex());
                if (currentVideoMicLayout == null) {
                    currentVideoMicLayout = layout;
                } else {
                    currentVideoMicLayout = layout;
                }
            }
            PreferenceHelper.getInstance().put("seat_index", layout.getIndex());
            MultiMicManager.getInstance().showDialog(data, type, layout, isHost);
        }
    }

    /**
     * Maps the viewer's own identity from the profile response, not the viewed user's, with the
     * same rules as the entry paths, and pushes the result to MultiMicManager.
     */
    private void setRole(RoomUserInfoResponse data) {
        if ("house_admin".equals(data.getSelf_user().getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(data.getSelf_user().getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
        } else {//用户
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiMicManager.getInstance().setRole(role);
    }

    @Override
    public void update(AudioSpeedMicLayout layout, int type, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void kick(String room_id, String seatIndex, String user_id) {
        presenter.kickDown(room_id, seatIndex, user_id);
    }

    public void joinUpSeat(AudioSpeedMicLayout layout, int type, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void sendMsg(String msg) {
        // Input is cleared and the keyboard hidden right after handing the text to the presenter,
        // without waiting for the send result.
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String num, List<ToUser> user) {
        presenter.sendGift(isPayGift, gift, num, user);
    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String num, ToUser user) {
        // Only the recipient's user id and the room are sent; the gift, count and pay flag are not
        // used for a send-all-bag.
        presenter.sendAllBag(RoomBaseNew.getInstance().getRoomId(), user.getUserId());
    }

    @Override
    public void sendGiftSuccess(String userMoney) {
        // Called after a gift sent from giftDialog, so the dialog exists. The new balance updates
        // GiftManager and the dialog, and the chosen count resets.
        GiftManager.getInstance().setCoin(userMoney);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateMoney(userMoney);
        giftDialog.resetGiftCount();
    }

    @Override
    public void seatUpSuccess() {
        MultiMicManager.getInstance().dismissDialog();
        ToastUtils.show("上座成功!");
        roomBottomLayout.updateTipVisibility(false);
        roomBottomLayout.showMicClosed();
        roomBottomLayout.showInteraction();
        enableSpeaker = true;
        PreferenceHelper.getInstance().put("enable_speaker", enableSpeaker);
        isMicOn = true;
        MultiMicManager.getInstance().micClose();
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        stopPublish();
    }

    @Override
    public void seatDownSuccess() {
        MultiMicManager.getInstance().dismissDialog();
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }

        mEventListener.setDissMiss();
        if (!isExit) {
            roomBottomLayout.hideInteraction();
            isMicOn = false;
            roomBottomLayout.hideMicAndTip();
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (currentVideoMicLayout != null) {
                currentVideoMicLayout.updateAnchor((EnterRoomResponse.AnchorBean) null);
            }
            UserManager instance = UserManager.getInstance();
            MultiMicManager.getInstance().getIsLayoutIndex(instance.getUserId());
            stopPublish();
        }

    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void hostSeatUpSuccess() {
        ToastUtils.show("上座成功");
        setHostSeatUp();
        PreferenceHelper.getInstance().put("enable_speaker", enableSpeaker);
    }

    /**
     * Puts the current user in the host seat with the mic closed and sound monitoring on. The
     * user's id, nickname and avatar are written into mEnterRoomResponse so later host-id checks
     * match this user. getRoom_host_user() must be non-null.
     */
    private void setHostSeatUp() {
        String avatarUrl = UserManager.getInstance().getAvatar();
        roomBottomLayout.showInteraction();
        isHostSeatDown = false;
        isHost = true;
        MultiMicManager.getInstance().setHost(isHost);
        isMicOn = true;
        roomBottomLayout.updateTipVisibility(false);
        enableSpeaker = true;
        roomBottomLayout.showMicClosed();
        String userId = UserManager.getInstance().getUserId();
        imgHostMic.setVisibility(View.VISIBLE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        String nickName = UserManager.getInstance().getNickName();
        ImageLoader.loadImage(activity, ivAvatar, avatarUrl);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userId);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(nickName);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(avatarUrl);
    }

    /**
     * Applies a host change announced by a message. The panel and mEnterRoomResponse take the new
     * host's id, name and avatar, and the headwear is loaded. The bean's headwear must be
     * non-null, or the headwear calls throw.
     */
    public void hostUpdateSeatUp(ChatTextMessage.DataBean.FromAccountBean fromAccountBean) {
        mFromAccountHostBean = fromAccountBean;
        String avatarUrl = fromAccountBean.getUser_avatar();
        String userId = fromAccountBean.getUser_id();
        String nickName = fromAccountBean.getUser_nickname();
        MultiMicManager.getInstance().stopRipple(fromAccountBean.getUser_id());
        tvHostName.setText(nickName);
        ImageLoader.loadImage(activity, ivAvatar, avatarUrl);
        isShowHost = true;
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(userId);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(nickName);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(avatarUrl);
        imgHostMic.setVisibility(View.VISIBLE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        imgHostHeadWear.setVisibility(View.VISIBLE);
        ImageLoader.loadHeadwearImage(getContext(), imgHostHeadWear, fromAccountBean.getHeadwear().getImage());
        playSvgaAvater(fromAccountBean.getHeadwear().getSvga(), imgHostHeadWear);
    }

    /**
     * The local user's own host seat-down. The host id is cleared, publishing and music stop, host
     * controls go away, and the panel returns to its placeholder.
     */
    public void hostUpdateSeatDown() {
        roomBottomLayout.hideInteraction();
        isHostSeatDown = true;
        isMicOn = false;
        isHost = false;
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        stopPublish();
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZegoPlayerHelper.getInstans().stop();
        roomBottomLayout.hideMicControls();
        tvGiftCount.setText("0");
        rippleAnimationView.stopRippleAnimation();
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        imgHostHeadWear.setVisibility(View.GONE);
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        imgHostMic.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.ic_mic);
    }

    /**
     * Applies a host seat-down announced by a message for the given user id. Host fields are
     * cleared, playback of that user's stream stops, and the panel resets. Bottom-bar controls are
     * hidden only when that user is the current user, which needs the current user id to be
     * numeric for parseInt.
     */
    public void hostUpdateSeatDown(int user) {
        String s = user + "=user";
        mFromAccountHostBean = null;
        isHostSeatDown = true;
        PreferenceHelper.getInstance().put("host_mic_tag", 0);
        isMicOn = false;
        isHost = false;
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(String.valueOf(user));
        if (user == Integer.parseInt((UserManager.getInstance().getUserId()))) {
            roomBottomLayout.hideMicControls();
            roomBottomLayout.hideInteraction();
        }
        tvGiftCount.setText("0");
        rippleAnimationView.stopRippleAnimation();
        tvHostName.setText("暂无主持");
        MultiMicManager.getInstance().stopRipple(user);
        ZegoPlayerHelper.getInstans().stop();
        imgHostMic.setVisibility(View.GONE);
        imgHostHeadWear.setVisibility(View.GONE);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
    }

    public void clearSweet(String userId) {
        // Only the host's gift count is shown on this screen, so clearing another user's heart
        // value changes nothing here.
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(userId)) {
            tvGiftCount.setText("0");
        }
    }

    @Override
    public void hostSeatDownSuccess() {
        // Host left through the card. The server's room detail is reloaded and the panel reset.
        // stopRipple reads the host id before the next line blanks it, so that order must be kept.
        userInfoDialog.dismiss();
        MultiMicManager.getInstance().dismissDialog();
        mEventListener.setDissMiss();
        roomBottomLayout.hideInteraction();
        isHostSeatDown = true;
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        rippleAnimationView.stopRippleAnimation();
        isMicOn = false;
        isHost = false;
        MultiMicManager.getInstance().setHost(isHost);
        String s = isHost + "=isHost";
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.mipmap.iv_default_mic);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        roomBottomLayout.hideMicControls();
        tvGiftCount.setText("0");

    }

    @Override
    public void getUserInfoSuccess(RoomUserInfoResponse data) {
        roomUserInfoResponse = data;
        // The profile is kept in roomUserInfoResponse for getRoomUserInfoResponse() and shown as a
        // card.
        setUserCardPupop(data);
    }

    private void setUserCardPupop(RoomUserInfoResponse data) {
        // The card is built on the top activity from ActivityStack rather than this fragment's
        // activity, and passes role and isHost so it can offer the matching actions.
        UserCardPupop userCardPupop = new UserCardPupop(ActivityStack.currentActivity());
        userCardPupop.setRoomUserInfo(data);
        userCardPupop.setRoomRole(role);
        userCardPupop.setHostSatus(isHost);
        userCardPupop.setUserInfoDialogCallback(this);
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.currentActivity());
        builder.isDestroyOnDismiss(true);
        builder.hasShadowBg(false);
        builder.dismissOnTouchOutside(true);
        builder.enableDrag(true);
        builder.asCustom(userCardPupop);
        userCardPupop.show();
    }

    public RoomUserInfoResponse getRoomUserInfoResponse() {
        return roomUserInfoResponse;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        shareUrl = response.getShare_url();
    }

    @Override
    public void getRoomDetail(RoomDetailResponse roomDetailResponse) {
        this.roomDetailResponse = roomDetailResponse;
        MultiPlayerAudioLiveActivity activity = (MultiPlayerAudioLiveActivity) getActivity();
        if (activity != null) {
            activity.tvTitle.setText(roomDetailResponse.getRoom().getRoom_name());
            activity.imgRoomBlock.setVisibility(roomDetailResponse.getRoom().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
        }
        if (null != mEnterRoomResponse) {
            mEnterRoomResponse.getRoom_detail().setRoom_notice_word(roomDetailResponse.getRoom().getRoom_notice_word());
            mEnterRoomResponse.getRoom_detail().setRoom_name(roomDetailResponse.getRoom().getRoom_name());
        }
        MultiMicManager.getInstance().updateSweetIsOpen(String.valueOf(roomDetailResponse.getRoom().getIs_open_sweet()));
        if (String.valueOf(roomDetailResponse.getRoom().getIs_open_sweet()).equals("1")) {
            rl_heart_radius_bg.setVisibility(View.VISIBLE);
        } else {
            rl_heart_radius_bg.setVisibility(View.GONE);
        }
        if (isRoomSet) {
            Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
            intent.putExtra("0x1112", roomDetailResponse);
            intent.putExtra("room_type", 112234);
            intent.putExtra("room_finsh_setting", "finish");
            roomLable = PreferenceHelper.getInstance().get("room_lable_id", roomLable);
            mRoomCover = PreferenceHelper.getInstance().get("room_default_cover", mRoomCover);
            mRoomBackground = PreferenceHelper.getInstance().get("room_background", mRoomBackground);
            intent.putExtra("room_default_cover", mRoomCover);
            intent.putExtra("room_background", mRoomBackground);
            intent.putExtra("room_lable_id", roomLable);
            getContext().startActivity(intent);
        }
        isRoomSet = false;
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        mEnterRoomResponse = response;
        MultiMicManager.getInstance().loginRoom(response);
        MultiMicManager.getInstance().attachView(role, this, this, ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        roomLable = mEnterRoomResponse.getRoom_detail().getRoom_label();
        PreferenceHelper.getInstance().put("room_lable_id", roomLable);
        mRoomCover = mEnterRoomResponse.getRoom_detail().getRoom_cover();
        PreferenceHelper.getInstance().put("room_default_cover", mRoomCover);
        mRoomBackground = mEnterRoomResponse.getRoom_detail().getRoom_background();
        PreferenceHelper.getInstance().put("room_background", mRoomBackground);
        if (mEnterRoomResponse.getRoom_host_user() != null) {
            if (mEnterRoomResponse.getRoom_host_user().getGift_num() != null) {
                tvGiftCount.setText(TextFormatUtils.formatCount(Integer.parseInt(mEnterRoomResponse.getRoom_host_user().getGift_num())));

            }
            if (mEnterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
            }
        }
        if (mEnterRoomResponse.getRoom_host_user() == null || mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.mipmap.iv_default_mic);
        } else {
            tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            ImageLoader.loadImage(activity, ivAvatar, roomAvatar);
        }

        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {// 房主
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {//房管
            role = RoomRole.ROOM_MANAGER;
        } else {//用户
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

    @Override
    public void getInteractionSuccess(InteractionResponse response) {
        // The dialog is kept in a field so roomLayoutGiftClickCallback can dismiss it after an
        // item is chosen.
        dialog = new InteractionDialog();
        dialog.setData(response.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void interactionSuccess(InteractionBean interactionBean) {//互动成功

    }

    @Override
    public void clearSweetSuccess() {
        ToastUtils.show("清空心动值成功");
        if (userInfoDialog != null) userInfoDialog.dismiss();
        MultiMicManager.getInstance().dismissDialog();
    }

    @Override
    public void inviteSeatUpSuccess(InviteBean inviteBean) {

    }

    @Override
    public void finishBannerRefresh(List<HomeBannerResponse> homeBannerResponses) {
        // A null list leaves the banner unchanged.
        if (homeBannerResponses != null) {
            bannerAdapter.updateData(homeBannerResponses);
        }
    }

    @Override
    public void getRoomUserLabel(List<RoomUserLabelBean> data) {

    }

    @Override
    public void sendAllBagSuccess(String userMoney) {
        // Updates both the regular and the bag balance on the gift dialog, without resetting the
        // chosen count as sendGiftSuccess does.
        GiftManager.getInstance().setCoin(userMoney);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateMoney(userMoney);
        giftDialog.setBagMoney(userMoney);

    }

    @Override
    public void msgCount(int total_unread) {
        // The server total replaces the local count; zero or less hides the dot.
        if (total_unread > 0) {
            msgcount = total_unread;
            roomBottomLayout.updateMessageDot(true, msgcount);
        } else {
            msgcount = 0;
            roomBottomLayout.updateMessageDot(false, 0);
        }
    }

    @Override
    public void micOpen(OpenMicrophone openMicrophone) {

    }

    @Override
    public void sessionMessage(SessionMessageEntity session) {
        msgcount++;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        // Turns a gift broadcast into a chat entry. Identity and level are left blank, and only
        // the first recipient is kept, so to_account must hold at least one entry.
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id("" + giftMessage.getData().getFrom_account().getUser_id());
        fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());

        dataBean.setFrom_account(fromAccountBean);
        dataBean.setTo_account(giftMessage.getData().getTo_account().get(0));
        dataBean.setGift(giftMessage.getData().getGift());

        multiMessage.setMsg(giftMessage.getMsg());
        multiMessage.setType(giftMessage.getType());
        multiMessage.setData(dataBean);
        messageAdapter.addData(multiMessage);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
    }

    @Override
    public void systemMessage(SystemMessageEntity system) {
        msgcount++;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity session) {

    }

    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {
        mSendBagGiftMessage = giftMessage;
    }

    @Override
    public void seatDown(final int index) {
        // Asks "确定下座?" first; only a confirm sends the seat-down request.
        CommonDialog dialog = new CommonDialog(getContext());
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
    public void choiseHeart(RoomUserInfoResponse data) {

    }

    /**
     * After a tap on the host panel, the host leaving sends an empty user id while anyone else
     * sends the host's id to remove them. After a seat tap, a normal seat-down for that index is
     * sent.
     */
    public void setSeatDownChange(int index) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        String userId = UserManager.getInstance().getUserId();
        if (isHostClick) {
            if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                presenter.hostSeatDown(roomId, "");
            } else {
                presenter.hostSeatDown(roomId, mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            }
        } else {
            presenter.seatDown(roomId, "" + index);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unhooks the presenter from the chat and message callbacks.
        ImManager.getInstance().removeChatCallback(presenter);
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean gift) {
        presenter.interaction(gift.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        // dialog is the InteractionDialog from getInteractionSuccess, so an interaction panel must
        // have been shown.
        dialog.dismiss();

    }

    @Override
    public void onKickOut(int i, String s, String s1) {

    }

    @Override
    public void onDisconnect(int i, String s) {//网络断开

    }

    @Override
    public void onReconnect(int i, String s) {
    }

    @Override
    public void onTempBroken(int i, String s) {//网络临时中断

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String roomID) {
        String s = roomID + "=roomID";
        // Stream updates for any other room are ignored.
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID)) {
            return;
        }
        setStreamUpdated(type, zegoStreamInfos);
    }

    public void setStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos) {
        String s = zegoStreamInfos + "=zegoStreamInfos";
        for (ZegoStreamInfo streamInfo : zegoStreamInfos) {
            // 2001: stream added, 2002: stream deleted
            if (type == 2001) {
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, null);
                String s1 = streamInfo.streamID + "=streamID";
                MultiMicManager.getInstance().startRipple(streamInfo.streamID);
                MultiMicManager.getInstance().micOn(streamInfo.streamID);
                if(streamInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())){
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.startRippleAnimation();
                }
                playStreamIDs.add(streamInfo.streamID);
            } else if (type == 2002) {
                String s1 = streamInfo.streamID + "=streamID";
                MultiMicManager.getInstance().micClose(streamInfo.streamID);
                if(streamInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())){
                    imgHostMic.setVisibility(View.VISIBLE);
                    imgHostMic.setImageResource(R.drawable.icon_mic_close);
                    imgHostHeadWear.setVisibility(View.GONE);
                    rippleAnimationView.stopRippleAnimation();
                }
                for (String playStreamID : playStreamIDs) {
                    if (playStreamID.equals(streamInfo.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);
                        MultiMicManager.getInstance().stopRipple(streamInfo.streamID);
                        playStreamIDs.remove(streamInfo.streamID);
                        // Leaving the loop right after remove avoids the
                        // ConcurrentModificationException that continuing the for-each over the
                        // changed list would throw.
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
     * Remote sound levels. The host stream, or any stream while this user is the host per
     * mFromAccountHostBean, drives the host ripple; a host hearing their own stream also gets the
     * interaction button and, unless "host_mic_tag" is 1, a closed-mic icon. Other streams start
     * or stop their seat ripple, and the user's own stream shows the open mic.
     */
    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
        String s = zegoSoundLevelInfos + "=onSoundLevelUpdate";
        String hostId = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
        String s1 = hostId + "=hostId";

        for (ZegoSoundLevelInfo zegoSoundLevelInfo : zegoSoundLevelInfos) {
            if (zegoSoundLevelInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id()) || (mFromAccountHostBean != null && mFromAccountHostBean.getUser_id().equals(UserManager.getInstance().getUserId()))) {
                if (zegoSoundLevelInfo.soundLevel > 0) {
                    rippleAnimationView.startRippleAnimation();
                    if (zegoSoundLevelInfo.streamID.equals(UserManager.getInstance().getUserId())) {
                        roomBottomLayout.showInteraction();
                        if (PreferenceHelper.getInstance().get("host_mic_tag", 0) != 1) {
                            roomBottomLayout.showMicClosed();
                        }
                    }
                } else {
                    rippleAnimationView.stopRippleAnimation();
                }
            } else {
                if (zegoSoundLevelInfo.soundLevel > 0) {
                    MultiMicManager.getInstance().startRipple(zegoSoundLevelInfo.streamID);
                    setOnSoundLeveUpdate(zegoSoundLevelInfo);
                    if (zegoSoundLevelInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {

                    }
                } else {
                    MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfo.streamID);
                }
            }
        }
    }

    /**
     * Local capture sound level. Any level above zero starts the user's seat ripple. For the host,
     * the open-mic badge shows when the mic tag is 1 or background music plays; otherwise a closed
     * mic shows. The host ripple then follows "enable_speaker" and the mic tag, or the level
     * itself, and is stopped again while isHostSeatDown is set.
     */
    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        if (zegoSoundLevelInfo.soundLevel > 0) {
            // 主持ripple与自己推流的音浪
            MultiMicManager.getInstance().startRipple(zegoSoundLevelInfo.streamID);
            if (zegoSoundLevelInfo.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id()) || (mFromAccountHostBean != null && mFromAccountHostBean.getUser_id().equals(UserManager.getInstance().getUserId()))) {
                if (zegoSoundLevelInfo.soundLevel > 0) {
                    if (zegoSoundLevelInfo.streamID.equals(UserManager.getInstance().getUserId())) {
                        roomBottomLayout.showInteraction();
                        if (PreferenceHelper.getInstance().get("host_mic_tag", 0) == 1) {
                            imgHostMic.setImageResource(R.drawable.icon_mic_open);
                        } else if (PreferenceHelper.getInstance().get("play_status", 0) == 1) {// bgm playing
                            imgHostMic.setImageResource(R.drawable.icon_mic_open);
                        } else {
                            roomBottomLayout.showMicClosed();
                        }
                    }
                } else {
                    rippleAnimationView.stopRippleAnimation();
                }
            } else {
                // When the room has no host id and MultiMicManager reports no mic change, the mic
                // controls are hidden.
                if (TextUtils.isEmpty(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    if (!MultiMicManager.getInstance().micChange()) {
                        roomBottomLayout.hideMicControls();
                    }
                }
                if (zegoSoundLevelInfo.soundLevel > 0) {
                    if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID) && MultiMicManager.getInstance().micChange()) {
                        roomBottomLayout.showMicOpen();
                    }
                }
                // Non-host captures end here, so the host ripple logic below only runs for the
                // host.
                return;
            }

            if (PreferenceHelper.getInstance().get("enable_speaker", Boolean.valueOf(enableSpeaker))) {
                if (PreferenceHelper.getInstance().get("host_mic_tag", 0) == 1) {
                    rippleAnimationView.startRippleAnimation();
                    roomBottomLayout.showMicOpen();
                }
            } else {
                if (zegoSoundLevelInfo.soundLevel > 0) {
                    rippleAnimationView.startRippleAnimation();
                    roomBottomLayout.showMicOpen();
                } else {
                    rippleAnimationView.stopRippleAnimation();
                }
            }
            if (isHostSeatDown) {
                rippleAnimationView.stopRippleAnimation();
            }

        } else {
            // Silence stops the seat ripple and, for the user's own stream, hides the closed-mic
            // icon.
            MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfo.streamID);
            setOffSoundLeveUpdate(zegoSoundLevelInfo);
        }
    }

    private void setOffSoundLeveUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID)) {
            roomBottomLayout.hideMicClosed();
        }
    }

    private void setOnSoundLeveUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        if (UserManager.getInstance().getUserId().equals(zegoSoundLevelInfo.streamID)) {
            roomBottomLayout.showMicOpen();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mEventListener = (OnDissMissListener) activity; //只能是实现它的activity才能接收回调
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SomeEventListener ");
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * Applies room changes from a message. The heart-value area shows for "1", and the title is
     * updated only when a name is given. getIs_open_sweet() must be non-null.
     */
    public void setRoomDeils(ChatTextMessage.DataBean dataSave) {
        if (dataSave.getIs_open_sweet().equals("1")) {
            rl_heart_radius_bg.setVisibility(View.VISIBLE);
        } else {
            rl_heart_radius_bg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataSave.getRoom_name())) {
            titleName = dataSave.getRoom_name();
        }
    }

    public void setMicChange() {
        // Runs only when no background music plays and "enable_speaker" is true. It then puts the
        // mic into the closed state everywhere and stops publishing.
        if (PreferenceHelper.getInstance().get("play_status", 0) == 0 && PreferenceHelper.getInstance().get("enable_speaker", Boolean.valueOf(enableSpeaker))) {
            roomBottomLayout.showMicClosed();
            MultiMicManager.getInstance().micClose();
            imgHostMic.setVisibility(View.VISIBLE);
            imgHostMic.setImageResource(R.drawable.icon_mic_close);
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            stopPublish();

        }
    }
    public void setMsgChage(){
        msgcount++;
        roomBottomLayout.updateMessageDot(true, msgcount);
    }

    public void setUnReadMsgChage(int num) {
        // A positive count shows on the dot but is not copied into msgcount; zero or less hides
        // the dot and resets msgcount.
        if(num>0) {
            roomBottomLayout.updateMessageDot(true, num);
        }else{
            roomBottomLayout.updateMessageDot(false, 0);
            msgcount = 0;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Opens the banner's link in the web view with its title; an empty href does nothing, and
        // the href must be non-null.
        String url = bannerAdapter.getData(position).getHref();
        String title = bannerAdapter.getData(position).getTitle();
        if (!url.isEmpty()) {
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE", title);
            intent.putExtra("BANNER_TYPE", "1");
            intent.putExtra("room_type", 112234);
            startActivityForResult(intent, 0);
        }
    }

    public void setSoundLevleUpdated(ZegoSoundLevelInfo zegoStreamInfos){
        // Lets other classes feed a capture sound level through the same handling as the monitor
        // callback.
        onCaptureSoundLevelUpdate(zegoStreamInfos);
    }

    /**
     * Turns the room's chat history into "send_room_chat" entries with sender, labels and send
     * time. forAddMsg then appends them starting from the last element. An empty list adds
     * nothing, and a null list throws.
     */
    public void setLiveRoomMsgLog(LiveRoomMsgLogBean data) {
            List<LiveRoomMsgLogBean.ListBean> list=data.getList();
        LinkedList<ChatMultiMessage> chatMultiMessages = new LinkedList<ChatMultiMessage>();
        if(list.size()>0) {
            for (LiveRoomMsgLogBean.ListBean user : list) {
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountBean.setUser_nickname(user.getUser_nickname());
                fromAccountBean.setUser_avatar(user.getUser_avatar());
                fromAccountBean.setUser_id("" + user.getUser_id());
                fromAccountBean.setLevel("" + user.getUser_rich_level());
                fromAccountBean.setIdentity(user.getIdentity());

                List<RoomUserLabelBean> user_label = user.getUser_label();
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
                if (user_label != null && user_label.size() > 0) {
                    for (RoomUserLabelBean userLabelBean : user_label) {
                        ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                        roomUserLabelBean.setSign(userLabelBean.getSign());
                        roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                        roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                        userLabelBeans.add(roomUserLabelBean);
                    }

                }

                fromAccountBean.setUser_label(userLabelBeans);
                ChatMultiMessage joinMsg = new ChatMultiMessage();
                ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
                joinBean.setFrom_account(fromAccountBean);
                joinBean.setSendtime(String.valueOf(user.getSendtime()));
                joinMsg.setType("send_room_chat");
                joinMsg.setMsg(user.getContent());
                joinMsg.setData(joinBean);
                chatMultiMessages.add(joinMsg);
            }
            forAddMsg(chatMultiMessages, chatMultiMessages.size() - 1);

        }

    }

    /**
     * Appends element i after 500 ms, scrolls to it, and schedules i − 1, stopping once i leaves
     * the list's range. With three entries, index 2 appears at 500 ms, 1 at 1000 ms and 0 at 1500
     * ms.
     */
    public void forAddMsg(LinkedList<ChatMultiMessage> chatMultiMessages, int i) {
            if( i>=chatMultiMessages.size()||i<0){
                return;
            }else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageAdapter.addData(chatMultiMessages.get(i));
                        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
                        forAddMsg(chatMultiMessages, i - 1);
                    }
                }, 500);
            }
    }

    public void joinSvga(String path) {
        // Room entry effect played once in the room-wide SVGA view.
        playSvga(path, svg_audio_live_room);
    }

    /**
     * Decodes the SVGA from the URL and plays it once, clearing the view when it stops. An empty
     * path is ignored, decode errors are dropped, and a malformed URL is only logged.
     */
    public void playSvga(String path, SVGAImageView imageView) {
        try {
            if(TextUtils.isEmpty(path)){
                return;
            }
            svgaParser.decodeFromURL(new URL(path), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(1);
                    imageView.setClearsAfterStop(true);
                    imageView.startAnimation();
                }
            });

        } catch (java.net.MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as playSvga but with a loop count of -1, so the headwear animation keeps repeating
     * instead of playing once.
     */
    public void playSvgaAvater(String path, SVGAImageView imageView) {
        try {
            if(TextUtils.isEmpty(path)){
                return;
            }
            svgaParser.decodeFromURL(new URL(path), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(-1);
                    imageView.setClearsAfterStop(true);
                    imageView.startAnimation();
                }
            });

        } catch (java.net.MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void sendBagAllGiftData(SendBagGiftMessage giftMessage) {
        mSendBagGiftMessage = giftMessage;

    }
    public void playSmallAimaition(SendGiftMessage.DataBean.FromAccountBean from_account,List<SendGiftMessage.DataBean.ToAccountBean> to_account,String logo) {
        // Gift fly animations are delegated to MultiMicManager, which works out seat positions
        // inside the room container. The overloads differ only in which views and accounts they
        // pass.
        MultiMicManager.getInstance().getLocation(from_account,to_account,rlMultiPlayAudioContain,ivSmallIcon,logo,ivAvatar);
    }
    public void playSmallSeatUpAimaition(SendGiftMessage.DataBean.FromAccountBean from_account,List<SendGiftMessage.DataBean.ToAccountBean> to_account,String logo) {
        MultiMicManager.getInstance().getLocation(from_account,to_account,rlMultiPlayAudioContain,logo,ivAvatar);
    }
    public void playHostSendSeatUpAimaition( List<SendGiftMessage.DataBean.ToAccountBean> to_account,String logo) {
        MultiMicManager.getInstance().getLocation(to_account,rlMultiPlayAudioContain,ivAvatar,logo);
    }
    public void playSmallSendMySelfAimaition( String logo) {
        MultiMicManager.getInstance().getLocation(rlMultiPlayAudioContain,logo);
    }
    /**
     * Shows the gift icon flying from the host avatar when the host sends to themselves. A 40 dp
     * image is placed at the avatar's window x, and its y is shifted up by the avatar height, the
     * status bar and 15 dp. For example, a window y of 600, height 150, status bar 72 and 45 px
     * gives 333.
     */
    public void playHostSendMySelfAimaition( String logo) {
        int[] location = new int[2];
        ivAvatar.getLocationInWindow(location);
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(40), DensityUtils2.dp2px(40));
        imageView.setX(location[0]);
        imageView.setY(location[1]-(ivAvatar.getHeight()+ DensityUtil.getStatusBarHeight(getContext())+DensityUtils2.dp2px(15)));
        rlMultiPlayAudioContain.addView(imageView, params);
        ImageLoader.loadGiftIcon(App.getAppContext(), imageView, logo);
        ImageEffectHelper.playGiftAnimation(imageView);
    }
}
