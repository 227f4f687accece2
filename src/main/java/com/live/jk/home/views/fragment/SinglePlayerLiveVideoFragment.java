/*
 * Runs the screen of a one-host live video room: it joins the media room, plays or publishes
 * video, and shows chat, gifts, follow state and room menus. init() builds the chat list,
 * registers this fragment for IM callbacks and passes the enter-room response from the activity
 * intent to setData(). setData() derives the local role, attaches the mic layouts and logs into
 * the ZegoLiveRoom room; on success the owner publishes and everyone else plays the room's
 * streams. User actions go to the presenter, and its callbacks update cached state such as
 * isAttention and roomDetailResponse. Stream updates keep playStreamIDs in step with what is
 * playing, and onResume and onDestroy restart or stop camera, mic and streams by zegoRole.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.ui.MsgBottomDialong;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.UnReadMsgNumMessage;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.live.jk.widget.VideoMicLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.EventMessage;
import unnamed.GiftDialogFragment;
import unnamed.PersonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.InteractionDialog;
import unnamed.KeyboardHeightProvider;
import unnamed.ActivityStack;
import unnamed.ImageLoader;
import unnamed.DensityUtil;
import unnamed.RoomPersonDialog;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements the callback interfaces of the bottom bar, message box, gift dialog, person dialog,
 * IM manager and interaction dialog, so all of them report back to this one fragment, which
 * forwards work to the presenter or updates its views.
 */
public class SinglePlayerLiveVideoFragment
        extends BaseMvpFragment<SinglePlayerLiveVideoPresenter>
        implements SinglePlayerLiveVideoContract.View,
        RoomBottomLayout.RoomBottomCallback,
        RoomMsgSendLayout.MsgSendCallback,
        iChatMessageCallback,
        GiftDialogFragment.SendGiftCallback,
        ImManager.SinglePlayerLiveVideoCallback,
        PersonDialog.RoomOperateCallback, iMessageCallback, InteractionPagerLayout.InteractionPagerListener {


    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout sendLayout;
    @BindString(R.string.chat_tips)
    public String chatTips;
    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;
    @BindView(R.id.iv_avatar_live_video)
    public RoundedImageView ivAvatar;
    @BindView(R.id.ll_attention_personal)
    public ImageView linAttentionPersonal;
    @BindView(R.id.ml_0)
    public VideoMicLayout micLayout0;
    @BindView(R.id.ml_1)
    public VideoMicLayout micLayout1;
    @BindView(R.id.ml_2)
    public VideoMicLayout micLayout2;
    @BindView(R.id.ml_3)
    public VideoMicLayout micLayout3;
    /**
     * Found in the host activity's layout, not this fragment's, during init(). It is the render
     * target for the owner's local preview and for the host's stream when watching.
     */
    public SurfaceView preview;
    /**
     * Backing list handed to the adapter in init(); messages are added through the adapter, not by
     * touching this list directly.
     */
    public List<ChatMultiMessage> messageList;
    public ChatMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    @BindView(R.id.rv_chat_message)
    public RecyclerView recyclerView;
    /**
     * Stays null until the presenter's getRoomDetail callback fires; clickNotification falls back
     * to the enter-room response while it is null, and the settings actions pass it on as it is.
     */
    public RoomDetailResponse roomDetailResponse;
    /**
     * The most recent interaction dialog, kept so roomLayoutGiftClickCallback can dismiss it after
     * a choice.
     */
    public InteractionDialog dialog;
    public String shareUrl;

    @OnClick(R.id.btn_rank)
    public void rank() {
        // Passes the room id, the current user's nickname and a "solo" room type to the ranking
        // screen, then moves the live room task to the back so the room activity stays alive
        // behind it.
        String userName = enterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), ContributionActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", userName).putExtra("room_type", "solo"));
        getActivity().moveTaskToBack(true);
    }

    @OnClick(R.id.ll_attention_personal)
    public void onclick() {
        // Chooses the request from the cached isAttention flag: 0 sends a follow and any other
        // value an unfollow. The flag only changes in attentionSuccess or unAttentionSuccess, so a
        // second tap before the reply repeats the same request.
        String userId = this.enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        if (isAttention == 0) {
            presenter.attention(userId);
        } else {
            presenter.unAttention(userId);
        }
    }

    public void setOnlineNum(int onlineNum) {
    }

    public void setData(EnterRoomResponse response) {
        // Must run before any click handler that reads enterRoomResponse; rank, onclick,
        // clickAvatar and clickGift dereference it without a null check.
        this.enterRoomResponse = response;
        // The mic manager gets the room before attachView() below hands it the role and the four
        // mic layouts.
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        roomName = enterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = enterRoomResponse.getRoom_detail().getRoom_online_count() + "";
        roomAvatar = enterRoomResponse.getRoom_host_user().getUser_avatar();
        ImageLoader.load(activity, ivAvatar, roomAvatar);
        // Maps the server identity to a local role and a media role: "house_admin" gives
        // ROOM_OWNER with zegoRole 1; "admin" gives ROOM_MANAGER with 2; anything else, including
        // null, gives ROOM_AUDIENCE with 2. Only the owner ever publishes from setData.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        mRoomCover = enterRoomResponse.getRoom_detail().getRoom_cover();
        // Depends on role having just been set; calling it earlier would attach the layouts with a
        // stale or null role.
        VideoMicManager.getInstance().attachView(role, this, micLayout0, micLayout1, micLayout2, micLayout3);
        isAttention = enterRoomResponse.getRoom_detail().getIs_attention();
        if (isAttention == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        } else {
            linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
        }
        // The follow button is hidden when the current user is the host, because following
        // yourself makes no sense; the icon state above is still set either way.
        if (enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            linAttentionPersonal.setVisibility(View.GONE);
        } else {
            linAttentionPersonal.setVisibility(View.VISIBLE);
        }
        presenter.setRole(zegoRole);
        roomBottomLayout.setRole(role);
        //zegoRole 1:房主推流, 2:拉流观看
        ZGManager.getInstance().getZegoLiveRoom().loginRoom(RoomBaseNew.getInstance().getRoomId(), zegoRole, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamInfoList) {
                if (errorCode == 0) {
                    if (zegoRole == 1) {
                        publish();
                    } else {
                        play(streamInfoList);
                    }
                } else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_live_video;
    }

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    /**
     * Null until setData() runs; handlers that read it rely on init() having found the response in
     * the activity intent.
     */
    public EnterRoomResponse enterRoomResponse;

    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setmChatList(List<ChatMultiMessage> mChatList) {
        // Lets the host activity hand over earlier chat messages; init() shows them only when the
        // list is non-null and non-empty.
        this.mChatList = mChatList;
    }

    public List<ChatMultiMessage> mChatList;
    /**
     * Never changed in this class; while true, onResume and event 2894 restart the owner's camera,
     * and onDestroy turns it off.
     */
    public boolean cameraIsOpen = true;

    public RoomRole role;
    public GiftDialogFragment giftDialog;

    @Override
    public void init() {
        // Order matters here: the adapter and header are built before restoring chat, the IM
        // callback is registered before setData() logs into the room, and the local join message
        // is added last so it follows any restored history.
        super.init();
        preview = getActivity().findViewById(R.id.preview);

        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());

        recyclerView.setLayoutManager(layoutManager);
        //头部是固定的提示信息,不做来自服务器的消息
        View chatTipHead = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);

        final ImageView imgOffice = chatTipHead.findViewById(R.id.img_office);
        final TextView tvTips = chatTipHead.findViewById(R.id.chat_tips);
        // The icon's width is only known after layout, so the indent is computed in a posted
        // runnable. The span indents only the first line by icon width plus 5dp and later lines by
        // 0; for example a 48px icon on a density-3 screen gives 48 + 15 = 63px, so the tip text
        // starts beside the icon and wraps under it.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(imgOffice.getWidth() + DensityUtil.dp2px(getContext(), 5), 0);
                spannableString.setSpan(standard, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(chatTipHead);
        recyclerView.setAdapter(messageAdapter);

        activity.setIgnoreTheInterceptView(sendLayout);

        roomBottomLayout.setClickListener(this);

        // Started here and dismissed in onDestroy(); it tracks keyboard height for the send layout
        // it is attached to.
        heightProvider = new KeyboardHeightProvider(activity);
        heightProvider.start();
        heightProvider.attachTo(sendLayout);
        sendLayout.bind(activity, this);
        // Registers this fragment to receive the room's IM and stream callbacks; without it
        // textMessage, giftMessage, micOpen and onStreamUpdated would not reach this screen.
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage num = messageAdapter.getData().get(position);
                // Messages with no sender, such as the local ones built without an account, do
                // nothing on click; otherwise the tapped sender's room profile is fetched and
                // shown in a person dialog, with loading shown on the top activity.
                if (num.getData().getFrom_account() != null) {
                    String userId = num.getData().getFrom_account().getUser_id();
                    //点击聊天列表头像 展示用户个人资料
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void start() {
                            super.start();
                            ((BaseActivity) ActivityStack.getTop()).showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse data) {
                            new RoomPersonDialog(ActivityStack.getTop(), data, role, SinglePlayerLiveVideoFragment.this, 0).show();
                        }

                        @Override
                        public void completed() {
                            super.completed();
                            ((BaseActivity) ActivityStack.getTop()).dismissLoading();
                        }
                    });
                }
            }
        });
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            // getItemCount() includes the header view, so count - 1 is the last message.
            // Integer.MIN_VALUE is LinearLayoutManager's invalid offset, which makes this act like
            // a plain scroll to that position.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }

        // The intent extra is optional; without it setData() is skipped and the room is never
        // joined from here.
        EnterRoomResponse enterRoomResponse = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse != null) {
            setData(enterRoomResponse);
        }
        // Builds a local "entered the room" chat line from the activity's own enter-room response,
        // which is read without a null check. It is only added to this device's list and is not
        // sent anywhere.
        ChatTextMessage.DataBean.FromAccountBean bean = new ChatTextMessage.DataBean.FromAccountBean();
        SinglePlayerLiveVideoActivity liveVideoActivity = ((SinglePlayerLiveVideoActivity) getActivity());
        EnterRoomResponse.UserBean user1 = liveVideoActivity.enterRoomResponse.getUser();
        bean.setUser_nickname(user1.getUser_nickname());
        bean.setUser_avatar(user1.getUser_avatar());
        bean.setUser_id(user1.getUser_id() + "");
        bean.setLevel(user1.getLevel() + "");
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(bean);
        multiMessage.setType("send_room_chat");
        multiMessage.setMsg("进入房间");
        multiMessage.setData(dataBean);
        messageAdapter.addData(multiMessage);
    }

    public int zegoRole;
    public int audienceConnect = 0;//默认0：未上麦状态,1:申请连麦，拿到授权后translate是可以开始推流,2:拥有上麦权限后，开始推流
    /**
     * Stream IDs this client has started playing; the 2002 branch of onStreamUpdated uses it to
     * skip streams that were never played.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    public String mRoomCover;

    public KeyboardHeightProvider heightProvider;


    public void hostEmoji(String userId, String emoji) {
        // Only the host's emoji is shown; emojis from other users are ignored. The image hides
        // again after 3000 ms, and a new emoji inside that window shows at once while the earlier
        // timer may hide it sooner.
        if (userId.equals(this.enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), imgEmoji, emoji);
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * Owner-only path after login: hides the activity's placeholder, starts a mirrored preview on
     * the shared surface with view mode 1, enables the camera and publishes under the current
     * user's id. Viewers match that id against the host user id in play() and onStreamUpdated() to
     * decide which stream fills the preview.
     */
    private void publish() {
        //是否有主播在播放
        SinglePlayerLiveVideoActivity liveVideoActivity = (SinglePlayerLiveVideoActivity) getActivity();
        if (liveVideoActivity != null) {
            liveVideoActivity.imgBg.setVisibility(View.GONE);
        }
        ZGConfigHelper.sharedInstance().setPreviewViewMode(1);
        ZGPublishHelper.sharedInstance().startPreview(preview);
        ZGConfigHelper.sharedInstance().enablePreviewMirror(true);
        ZGConfigHelper.sharedInstance().enableCamera(true);
        if (!ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0)) {
            ToastUtils.show("推流失败");
        }
    }

    public boolean micIsOpen = true;

    private void play(ZegoStreamInfo[] streamInfoList) {
        // An empty room has nothing to play, so the placeholder stays visible until
        // onStreamUpdated brings a stream.
        if (streamInfoList.length == 0) {
            return;
        }

        for (ZegoStreamInfo streamInfo : streamInfoList) {
            //是否有主播在播放
            SinglePlayerLiveVideoActivity liveVideoActivity = (SinglePlayerLiveVideoActivity) getActivity();
            if (liveVideoActivity != null) {
                liveVideoActivity.imgBg.setVisibility(View.GONE);
            }
            String streamID = streamInfo.streamID;
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamID);
            // The stream whose id equals the host user id is drawn into the shared preview; any
            // other stream is played without a view. Every stream started is recorded in
            // playStreamIDs.
            if (streamID.equals(this.enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                ZGPlayHelper.sharedInstance().startPlaying(streamID, preview);
                playStreamIDs.add(streamID);
            } else {
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                playStreamIDs.add(streamID);
            }
        }
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfoList, String roomID) {
        SinglePlayerLiveVideoActivity liveVideoActivity = (SinglePlayerLiveVideoActivity) getActivity();
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID)) {
            return;
        }


        for (ZegoStreamInfo streamInfo : streamInfoList) {
            if (liveVideoActivity != null) {
                liveVideoActivity.imgBg.setVisibility(View.GONE);
            }
            // The 2001 branch starts playing each stream, drawing the host's into the preview with
            // view mode 1; the 2002 branch stops it. Example: the host stops publishing, the
            // stream id is in playStreamIDs, so it is stopped, removed, the placeholder returns,
            // and a viewer who had joined the mic stops their own publishing and preview.
            if (type == 2001) {

                if (streamInfo.streamID.equals(this.enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, preview);
                    ZGManager.getInstance().getZegoLiveRoom().setViewMode(1, streamInfo.streamID);
                } else {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, null);
                }
                playStreamIDs.add(streamInfo.streamID);
            } else if (type == 2002) {
                // didn't start playing stream and stopped stream directly, did't need to stop playing
                boolean alreadyPlaying = false;
                for (String playStreamID : playStreamIDs) {
                    if (playStreamID.equals(streamInfo.streamID)) {
                        alreadyPlaying = true;
                        break;
                    }
                }
                if (!alreadyPlaying) {
                    continue;
                }
                ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);
                playStreamIDs.remove(streamInfo.streamID);

                // This branch checks userID against the host id, while the 2001 branch checks
                // streamID; the steps below run only when the removed stream belongs to the host.
                if (!streamInfo.userID.equals(this.enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    continue;
                }
                if (liveVideoActivity != null) {
                    liveVideoActivity.imgBg.setVisibility(View.VISIBLE);
                }
                if (isJoinedLive) {
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    ZGManager.getInstance().getZegoLiveRoom().stopPreview();
                    isJoinedLive = false;
                }
            }
        }
    }


    /**
     * Set by the presenter's audiencePublishSuccess callback and cleared when the host's stream is
     * removed, so a viewer's own publishing ends with the host's.
     */
    public boolean isJoinedLive = false;
    public String roomName;
    public String roomOnline;
    public String roomAvatar;

    @Override
    public void audiencePublishSuccess() {
        isJoinedLive = true;
    }

    public int isAttention = 0;

    @Override
    public void onResume() {
        super.onResume();
        if (zegoRole == 1) {
            if (cameraIsOpen) {
                ZGConfigHelper.sharedInstance().enableCamera(false);
                ZGConfigHelper.sharedInstance().enableCamera(true);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        // Event 1 (followed) sets the followed icon and 0 (unfollowed) the unfollowed one; other
        // events leave it. isAttention is not updated here, so the next tap on the follow button
        // still uses the old value.
        if (event.getCode() == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        } else if (event.getCode() == 0) {
            linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
        }

        // Event 2894 refreshes room detail and repeats the owner's camera and mic restart done in
        // onResume; room detail is requested both before and after the restart.
        if (event.getCode() == 2894) {
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
            if (zegoRole == 1) {
                if (cameraIsOpen) {
                    ZGConfigHelper.sharedInstance().enableCamera(false);
                    ZGConfigHelper.sharedInstance().enableCamera(true);
                }
                if (micIsOpen) {
                    ZGConfigHelper.sharedInstance().enableMic(false);
                    ZGConfigHelper.sharedInstance().enableMic(true);
                }
            }
            presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (this.enterRoomResponse != null && this.enterRoomResponse.getRoom_detail() != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(this.enterRoomResponse.getRoom_detail().getStream_id());
            }
        }

        if (zegoRole == 1) {
            if (cameraIsOpen) {
                ZGConfigHelper.sharedInstance().enableCamera(false);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        heightProvider.dismiss();
    }

    /**
     * Non-audience roles open the notice editor. Audience members get a read-only centred popup,
     * 400dp high, that closes on an outside touch. The notice text comes from roomDetailResponse
     * once getRoomDetail() has answered, and from the entry response before that.
     */
    @OnClick({R.id.iv_notification_live_video})
    public void clickNotification() {
        String value = this.roomDetailResponse != null ? this.roomDetailResponse.getRoom().getRoom_notice_word() : enterRoomResponse.getRoom_detail().getRoom_notice_word();
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", value);
            intent.putExtra("room_type", 112233);
            getContext().startActivity(intent);
        } else {
            int screenWidth = DensityUtil.getScreenWidth(getActivity());
            NoticeDialog noticeDialog = new NoticeDialog(getContext());
            noticeDialog.setContent(value);
            noticeDialog.setPopupHeight(DensityUtil.dp2px(getContext(), 400));
            // Width is the screen width less 20dp on each side; for example a 1080px screen at
            // density 3 gives 1080 - 120 = 960px.
            noticeDialog.setPopupWidth(screenWidth - DensityUtil.dp2px(getContext(), 20 * 2));
            noticeDialog.setPopupGravity(Gravity.CENTER);
            noticeDialog.setOutSideDismiss(true);
            noticeDialog.setBackgroundColor(0);
            noticeDialog.showPopupWindow();
        }
    }

    @OnClick(R.id.iv_avatar_live_video)
    public void clickAvatar() {
        String userId = this.enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        //点击进入房间头像 展示房主个人资料
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                super.start();
                ((BaseActivity) ActivityStack.getTop()).showLoading();
            }

            @Override
            public void success(RoomUserInfoResponse data) {
                new RoomPersonDialog(ActivityStack.getTop(), data, role, SinglePlayerLiveVideoFragment.this, 0).show();
            }

            @Override
            public void completed() {
                super.completed();
                ((BaseActivity) ActivityStack.getTop()).dismissLoading();
            }
        });
    }

    /**
     * 消息
     */
    @Override
    public void clickMsgInput() {
        sendLayout.show();
    }

    /**
     * 扬声器
     */
    public boolean isBuiltInSpeakerOn = true;//当前是否是扬声器状态

    @Override
    public void clickSpeaker() {
        if (isBuiltInSpeakerOn) {
            ToastUtils.show("扬声器关闭");
            roomBottomLayout.disableSpeaker();
        } else {
            ToastUtils.show("扬声器打开");
            roomBottomLayout.enableSpeaker2();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    @Override
    public void clickMessage() {
        // A new message dialog is created on every tap and shown with an empty tag in the child
        // fragment manager.
        MsgBottomDialong dialong = new MsgBottomDialong();
        dialong.show(getChildFragmentManager(), "");
    }

    /**
     * True while the local published audio is unmuted; clickMic calls
     * muteAudioPublish(!enableSpeaker) after each flip, and micOpen and audiencePublish set it to
     * match the mic state they show.
     */
    public boolean enableSpeaker = true;

    @Override
    public void clickMic() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        if (zegoRole == 1) {
            if (enableSpeaker) {
                roomBottomLayout.showMicClosed();
                ToastUtils.show("关闭麦克风");
            } else {
                roomBottomLayout.showMicOpenState();
                ToastUtils.show("打开麦克风");
            }
            enableSpeaker = !enableSpeaker;
            zegoLiveRoom.muteAudioPublish(!enableSpeaker);
        } else {//观众
            if (audienceConnect == 0) {//默认未连麦状态，点击按钮发送连麦请求
                ApiFactory.getInstance().applyMicrophone(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                    @Override
                    public void start() {
                        super.start();
                        SinglePlayerLiveVideoFragment.this.showLoading();
                    }

                    @Override
                    public void success() {

                    }

                    @Override
                    public void completed() {
                        super.completed();
                        SinglePlayerLiveVideoFragment.this.dismissLoading();
                    }
                });
            } else if (audienceConnect == 1) {//拿到上麦权限开始推流
                audiencePublish();
            } else if (audienceConnect == 2) {//正在连麦，再次点击mic按钮关闭麦克风
                if (enableSpeaker) {
                    roomBottomLayout.showMicClosed();
                    ToastUtils.show("关闭麦克风");
                } else {
                    roomBottomLayout.showMicOpenState();
                    ToastUtils.show("打开麦克风");
                }
                enableSpeaker = !enableSpeaker;
                zegoLiveRoom.muteAudioPublish(!enableSpeaker);
            }
        }
    }

    private void audiencePublish() {
        // Publishes audio only: camera off, mic on, stream id from the current user's stream_id.
        // On success the state becomes 2 and the mic shows open; on failure it stays at 1 with
        // enableSpeaker false, so the next mic tap tries to publish again. isJoinedLive is set
        // separately, by the presenter's audiencePublishSuccess.
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.enableCamera(false);
        zegoLiveRoom.enableMic(true);
        boolean result =
                zegoLiveRoom.startPublishing(enterRoomResponse.getUser().getStream_id() + "", "audienceJoinLive", 0);
        if (result) {
            ToastUtils.show("连麦成功");
            roomBottomLayout.showMicOpenState();
            audienceConnect = 2;
            enableSpeaker = true;
        } else {
            ToastUtils.show("连麦失败");
            audienceConnect = 1;
            enableSpeaker = false;

        }
    }

    @Override
    public void clickGift() {
        // The dialog is created once and reused; the recipient list is rebuilt on every tap.
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        // Recipients are an "all" entry first, then each mic user from the enter-room response,
        // then the host when the host has an avatar and the current user is not the host. Example:
        // a viewer in a room with two users on the mic gets four entries. getMicrophone() is
        // iterated without a null check.
        ArrayList<ToUser> toUsers = new ArrayList<>();
        ToUser allToUser = new ToUser(true);//全选
        toUsers.add(allToUser);

        //麦上用户信息
        List<EnterRoomResponse.MicrophoneBean> microphone = enterRoomResponse.getMicrophone();
        for (EnterRoomResponse.MicrophoneBean microphoneBean : microphone) {
            ToUser toUser = new ToUser("" + microphoneBean.getUser_id(), microphoneBean.getUser_avatar(), microphoneBean.getUser_nickname());
            toUsers.add(toUser);
        }
        //房主信息
        if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null && (!UserManager.getInstance().getUserId().equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id()))) {
            ToUser toUser1 = new ToUser(enterRoomResponse.getRoom_detail().getRoom_host_user_id(), enterRoomResponse.getRoom_host_user().getUser_avatar(), enterRoomResponse.getRoom_host_user().getUser_nickname());
            toUsers.add(toUser1);
        }

        giftDialog.showForUsers(toUsers);
    }

    @Override
    public void userInfDialogClickSendGift(ToUser toUser) {
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }

        giftDialog.showForUser(toUser);
    }

    @Override
    public void clickInteraction() {
        // Only requests the list; the dialog opens when the presenter calls getInteractionSuccess.
        presenter.getInteraction();
    }

    @Override
    public void clickJoinBlindDate(String type) {

    }

    @Override
    public void clickLineUpUserRank() {

    }

    @Override
    public void clickMessageDot() {

    }

    @Override
    public void clickHeartValue() {

    }

    @Override
    public void clickSetting() {
        // All four menu actions use the same room state. roomInfo and giftFlow move the task to
        // the back before opening their screen, and noticeSet does it after; roomSet with a null
        // role does nothing and an audience member gets a no-permission toast. noticeSet reads the
        // notice from the enter-room response, not the refreshed detail, and giftFlow reads
        // roomDetailResponse directly, so it needs a room detail reply first.
        SingleSetDialog popWindow = new SingleSetDialog(getActivity(), new SingleSetDialog.SingleSetDialogCallback() {
            @Override
            public void roomInfo() {
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("0x032", roomName);
                intent.putExtra("0x033", roomOnline);
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", enterRoomResponse.getRoom_detail().getRoom_host_user_id());
                EnterRoomResponse.RoomHostUserBean roomHostUserBean = enterRoomResponse.getRoom_host_user();
                intent.putExtra("0x036", roomHostUserBean.getUser_avatar());
                intent.putExtra("0x037", roomHostUserBean.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                intent.putExtra("room_type", 112233);
                intent.putExtra("room_default_cover", mRoomCover);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomSet() {
                if (role != null) {
                    if (role != RoomRole.ROOM_AUDIENCE) {
                        Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
                        intent.putExtra("0x1112", roomDetailResponse);
                        intent.putExtra("room_type", 112233);
                        intent.putExtra("room_finsh_setting", "finish");
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.show("没有房间设置权限");
                    }
                }
            }

            @Override
            public void noticeSet() {
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                String value = enterRoomResponse.getRoom_detail().getRoom_notice_word();
                intent.putExtra("room_type", 112233);
                intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                intent.putExtra("0x1111", value);
                getContext().startActivity(intent);
                getActivity().moveTaskToBack(true);
            }

            @Override
            public void giftFlow() {
                Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                intent.putExtra("room_type", 112233);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }
        });
        // Only the owner sees the gift-flow entry; managers and audience do not.
        if (role == RoomRole.ROOM_OWNER) {
            popWindow.setGiftFlowVisible(true);
        } else {
            popWindow.setGiftFlowVisible(false);
        }
        popWindow.setOutSideTouchable(true);
        popWindow.setPopupGravity(Gravity.BOTTOM);//设置Gravity
        popWindow.setBackgroundColor(0);
        popWindow.showPopupWindow(roomBottomLayout);
    }

    @Override
    public void update(AudioMicLayout align, int position, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void update(AudioSpeedMicLayout layout, int type, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void optMic(int position, boolean isOpen) {

    }

    public void joinUpSeat(AudioSpeedMicLayout layout, int type, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void kick(String room_id, String action, String user_id) {

    }

    @Override
    public void sendMsg(String msg) {
        // Hands the text to the presenter, then clears and hides the input.
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();
    }

    @Override
    public void textMessage(ChatTextMessage chatTextMessage) {
        // Converts an incoming text message into a "send_room_chat" list item, copying the sender
        // only when present, so messages without a sender render with no account and ignore taps.
        // The list then scrolls to the newest item.
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        if (chatTextMessage.getData().getFrom_account() != null) {
            dataBean.setFrom_account(chatTextMessage.getData().getFrom_account());
        }
        multiMessage.setType("send_room_chat");
        multiMessage.setMsg(chatTextMessage.getMsg());
        multiMessage.setData(dataBean);
        messageAdapter.addData(multiMessage);
        String message = "message=" + chatTextMessage;
        layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity SessionMessageEntity) {

    }

    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage sendBagGiftMessage) {

    }

    @Override
    public void unreadMsgNum(UnReadMsgNumMessage unReadMsgNumMessage) {

    }

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String clickCount, List<ToUser> toUsers) {
        presenter.sendGift(isPayGift, gift, clickCount, toUsers);
    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String clickCount, ToUser toUsers) {

    }

    @Override
    public void sendGiftSuccess(String coin) {
        // Stores the new balance globally and in the open gift dialog before closing it;
        // giftDialog is non-null here because the send began from it.
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateMoney(coin);
        giftDialog.dismiss();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    @Override
    public void attentionSuccess() {
        ToastUtils.show("关注成功!");
        // The cached flag must change together with the icon so the next tap on the follow button
        // sends the opposite request.
        isAttention = 1;

        linAttentionPersonal.setImageResource(R.drawable.ic_attention);
    }

    @Override
    public void unAttentionSuccess() {
        // Resets the flag so the next tap sends a follow; unlike a follow, no toast is shown.
        isAttention = 0;
        linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
    }

    @Override
    public void getRoomDetail(RoomDetailResponse response) {
        // Caches the latest room detail, which the notice, settings and gift-flow actions read in
        // preference to the enter-room data.
        this.roomDetailResponse = response;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        shareUrl = response.getShare_url();
    }

    @Override
    public void getInteractionSuccess(InteractionResponse response) {
        // A new dialog is built for each response and kept in the dialog field, so
        // roomLayoutGiftClickCallback dismisses the one currently shown.
        dialog = new InteractionDialog();
        dialog.setData(response.getData());
        dialog.setCallback(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void interactionSuccess(InteractionBean interactionBean) {

    }

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean gift) {
        // Sends the chosen item's id as a string, with a trailing space, together with the room
        // id, then closes the interaction dialog.
        presenter.interaction(gift.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    @Override
    public void systemMessage(SystemMessageEntity message) {

    }

    @Override
    public void sessionMessage(SessionMessageEntity message) {

    }

    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        // Rebuilds the sender with empty identity and level and copies avatar, id, nickname and
        // the gift. The incoming message type is kept rather than "send_room_chat", and the list
        // scrolls to the new item.
        ChatMultiMessage multiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
        fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);
        dataBean.setGift(giftMessage.getData().getGift());
        multiMessage.setMsg(giftMessage.getMsg());
        multiMessage.setType(giftMessage.getType());
        multiMessage.setData(dataBean);
        messageAdapter.addData(multiMessage);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void micOpen(OpenMicrophone openMicrophone) {
        // Marks approval as state 1 and shows the mic closed with enableSpeaker false, so the
        // viewer's next mic tap publishes through audiencePublish.
        ToastUtils.show("您的连麦申请已经同意，快打开麦克风吧");
        audienceConnect = 1;
        roomBottomLayout.showMicClosed();
        enableSpeaker = false;
    }

    public void seatDown(EnterRoomResponse.AnchorBean anchorBean) {
        // Removes from the cached anchor list each entry whose user id matches the given anchor; a
        // null anchor list is left alone.
        if (enterRoomResponse.getAnchor() != null) {
            for (int i = 0; i < enterRoomResponse.getAnchor().size(); i++) {
                if (anchorBean.getUser_id() == enterRoomResponse.getAnchor().get(i).getUser_id()) {
                    enterRoomResponse.getAnchor().remove(enterRoomResponse.getAnchor().get(i));
                }
            }
        }
    }

}
