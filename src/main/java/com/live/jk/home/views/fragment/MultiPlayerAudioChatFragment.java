/*
 * Drives the chat panel of a multi-person audio live room: a RecyclerView of ChatMultiMessage rows
 * under a tips header, plus a bottom bar and a text input layout. onAttach keeps the host
 * activity, and init then builds the list, wires the click handlers and reads user labels and the
 * enter-room response from the activity's intent. setData and setConnectData derive the viewer's
 * role from the identity string and add a join or welcome row. setLiveRoomMsgLog replays room
 * history one row at a time. Text and gifts are sent through the presenter. Labels must be set
 * before a join row is built, and init must have run before any row is added, because it creates
 * messageAdapter and layoutManager.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioChatPresenter;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.smashEgg.views.SendBagGiftRecordPupop;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomBottomLayout.RoomBottomCallback;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.RoomMsgSendLayout.MsgSendCallback;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import unnamed.CommonDialog;
import unnamed.ConfirmDialog;
import unnamed.CountdownTimerManager;
import unnamed.DensityUtil;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.GiftDialogFragment;
import unnamed.KeyboardHeightProvider;
import com.lxj.xpopup.XPopup;
import unnamed.PersonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.SoftKeyboardObserver;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements several room and dialog callbacks, and several of them have empty bodies here.
 */
public class MultiPlayerAudioChatFragment extends BaseMvpFragment<MultiPlayerAudioChatPresenter> implements
        MultiPlayerAudioChatContract.View, MsgSendCallback, RoomBottomCallback, PersonDialog.RoomOperateCallback, GiftDialogFragment.SendGiftCallback, PersonDialog.SeatCallback {
    public static final String TAG = "MultiPlayerAudioLiveFra";
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    /**
     * Initial backing list for the adapter; init can swap in mChatList with setNewInstance, so
     * read rows through messageAdapter.getData() rather than this field.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    public MultiPlayerAudioLiveActivity multiPlayerAudioLiveActivity;
    public ChatMultiMessageAdapter messageAdapter;
    /**
     * Stays null until setUserLabel gets a non-empty list; each join or welcome row gets its own
     * copies of these labels.
     */
    public List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> mRoomUserLabel;
    public KeyboardHeightProvider heightProvider;
    public GiftDialogFragment giftDialog;
    /**
     * Takes effect only if it is set through setChatList before init runs; the reference is
     * stored, not copied.
     */
    public List<ChatMultiMessage> mChatList;
    public EnterRoomResponse mEnterRoomResponse;
    /**
     * Set from the identity string in setData and setConnectData, and overwritten when a user card
     * is opened from the chat list.
     */
    public RoomRole role;
    public LinearLayoutManager layoutManager;
    /**
     * Set alongside role: 1 for "house_admin" and 2 for every other identity.
     */
    public int zegoRole;
    /**
     * Host activity cast in onAttach; seatDown hands the confirmed seat index to it.
     */
    public SomeEventListener eventListener;
    public PersonDialog userInfodialog;
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * Latest bag-gift message stored by sendBagAllGiftData; it supplies the list shown when a
     * "system_bag_msg" row is tapped.
     */
    public SendBagGiftMessage mSendBagGiftMessage;

    public MultiPlayerAudioChatFragment() {
    }

    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Disables message input in the bottom bar; talk re-enables it.
     */
    public void mute() {
        roomBottomLayout.disableMsgInput();
    }

    public void talk() {
        roomBottomLayout.enableMsgInput();
    }


    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_audio_chat;
    }

    /**
     * Maps identity to role: "house_admin" gives ROOM_OWNER and zegoRole 1, "admin" gives
     * ROOM_MANAGER and 2, and anything else, including null because equals is called on the
     * literal, gives ROOM_AUDIENCE and 2. It then appends the enter-room row.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        setEnterRoom(enterRoomResponse);
    }

    /**
     * Uses the same identity mapping as setData, but adds the room's welcome word instead of the
     * enter-room row.
     */
    public void setConnectData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
        //拼装欢迎词进入房间
        setWelcomeWord(enterRoomResponse);
    }

    /**
     * Does nothing when the room has no welcome word (null or empty). Otherwise it builds a row
     * whose sender is the current user, copying the level, identity, avatar, nickname, room labels
     * and car.
     */
    private void setWelcomeWord(EnterRoomResponse enterRoomResponse) {
        String room_welcome_word = enterRoomResponse.getRoom_detail().getRoom_welcome_word();
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage joinMsg = new ChatMultiMessage();
            ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            // Level is numeric in the response and is turned into a String for the message bean.
            fromAccountBean.setLevel(String.valueOf(enterRoomResponse.getUser().getLevel()));
            fromAccountBean.setIdentity(enterRoomResponse.getUser().getIdentity());
            fromAccountBean.setUser_avatar(enterRoomResponse.getUser().getUser_avatar());
            fromAccountBean.setUser_nickname(enterRoomResponse.getUser().getUser_nickname());
            List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();

            // New label objects are made per row, so later edits to mRoomUserLabel do not touch
            // rows already built.
            if (mRoomUserLabel != null && mRoomUserLabel.size() > 0) {
                for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                    ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean =
                            new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                    roomUserLabelBean.setSign(userLabelBean.getSign());
                    roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                    roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                    userLabelBeans.add(roomUserLabelBean);
                }
            }

            // The car is copied only when the user has one; otherwise the bean's car stays unset.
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
            joinMsg.setType("welcome_chat");
            joinMsg.setMsg(room_welcome_word);
            joinBean.setFrom_account(fromAccountBean);
            joinMsg.setData(joinBean);
            // Inserted at data index 0, so the welcome row sits at the top under the header
            // instead of at the bottom.
            messageAdapter.addData(0, joinMsg);
            // With the adapter header at position 0, the data size is the adapter position of the
            // last row, so this scrolls to the end of the list.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
        }
    }

    /**
     * Builds the enter-room row for the current user. Unlike setWelcomeWord it also sets user_id,
     * which later lets a tap on this row open that user's card.
     */
    private void setEnterRoom(EnterRoomResponse enterRoomResponse) {
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.UserBean user = enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(user.getUser_nickname());
        fromAccountBean.setUser_avatar(user.getUser_avatar());
        fromAccountBean.setUser_id(user.getUser_id() + "");
        fromAccountBean.setLevel(user.getLevel() + "");
        fromAccountBean.setIdentity(user.getIdentity());
        List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
        if (mRoomUserLabel != null && mRoomUserLabel.size() > 0) {
            for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : mRoomUserLabel) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean =
                        new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                roomUserLabelBean.setSign(userLabelBean.getSign());
                roomUserLabelBean.setSign_image(userLabelBean.getSign_image());
                roomUserLabelBean.setSign_text(userLabelBean.getSign_text());
                userLabelBeans.add(roomUserLabelBean);
            }
        }

        if (enterRoomResponse.getUser().getCar() != null) {
            ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
            carBean.setSvga(enterRoomResponse.getUser().getCar().getSvga());
            carBean.setName(enterRoomResponse.getUser().getCar().getName());
            carBean.setImage(enterRoomResponse.getUser().getCar().getImage());
            carBean.setDueday(enterRoomResponse.getUser().getCar().getDueday());
            carBean.setDue_time(enterRoomResponse.getUser().getCar().getDue_time());
            fromAccountBean.setCarBean(carBean);
        }
        fromAccountBean.setUser_label(userLabelBeans);
        ChatMultiMessage joinMsg = new ChatMultiMessage();
        ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
        joinBean.setFrom_account(fromAccountBean);
        joinMsg.setType("welcome_chat");
        // The body is a fixed join text rather than anything taken from the response.
        joinMsg.setMsg("进入房间");
        joinMsg.setData(joinBean);
        // Appended at the end, so it shows as the newest row.
        messageAdapter.addData(joinMsg);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), Integer.MIN_VALUE);
    }

    public void setChatList(List<ChatMultiMessage> lists) {
        mChatList = lists;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A null or empty list leaves any earlier labels in place. A non-empty list replaces them with
     * converted copies, for example two RoomUserLabelBean items become a new two-item list.
     */
    public void setUserLabel(List<RoomUserLabelBean> list) {
        if (list != null && list.size() > 0) {
            mRoomUserLabel = new ArrayList<>();
            for (RoomUserLabelBean userLabelBean : list) {
                ChatTextMessage.DataBean.FromAccountBean.UserLabelBean user_label =
                        new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                user_label.setSign(userLabelBean.getSign());
                user_label.setSign_image(userLabelBean.getSign_image());
                user_label.setSign_text(userLabelBean.getSign_text());
                mRoomUserLabel.add(user_label);
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // Depends on multiPlayerAudioLiveActivity, so onAttach must already have run.
        layoutManager = new LinearLayoutManager(multiPlayerAudioLiveActivity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());
        View header = LayoutInflater.from(multiPlayerAudioLiveActivity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = header.findViewById(R.id.img_office);
        TextView tvTips = header.findViewById(R.id.chat_tips);
        // The icon's width is only known after layout, so the span is built in a posted runnable.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                // Indents only the first line of the tips by the icon width plus 5 dp; later lines
                // start at 0. For example, a 60 px icon at density 3 gives 60 + 15 = 75 px on line
                // one.
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(imgOffice.getWidth() +
                        DensityUtil.dp2px(getContext(), 5.0F), 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(header);
        recyclerView.setAdapter(messageAdapter);
        multiPlayerAudioLiveActivity.setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);
        multiPlayerAudioLiveActivity.setIgnoreTheInterceptView(msgSendLayout);
        msgSendLayout.bind(multiPlayerAudioLiveActivity, this);
        // Passes whatever role holds at this point; setData is only called at the end of init,
        // further down.
        roomBottomLayout.setRole(role);
        roomBottomLayout.hideSettingsLayout();
        // Taps are routed by row type: "egg_rare" offers to switch rooms, "system_bag_msg" opens
        // the bag-gift detail popup, and any other row with a sender opens that sender's card.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage multiMessage = messageAdapter.getData().get(position);
                if (multiMessage.getType().equals("egg_rare")) {
                    // A rare-egg row that points at the room already open is ignored.
                    if (multiMessage.getData().getRoom_id()
                            .equals(RoomBaseNew.getInstance().getRoomId())) {
                        return;
                    }
                    joinNewRoom(multiMessage);
                } else if (multiMessage.getType().equals("system_bag_msg")) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.dismissOnTouchOutside(true);
                    // Reads the bag list from mSendBagGiftMessage, the last message passed to
                    // sendBagAllGiftData.
                    BasePopupView popupView = new SendBagGiftRecordPupop(getContext(), "送礼详情", mSendBagGiftMessage.getData().getBag_list());
                    builder.asCustom(popupView);
                    popupView.show();
                } else {
                    if (multiMessage.getData().getFrom_account() != null) {
                        String userId = multiMessage.getData().getFrom_account().getUser_id();
                        // Fetches the tapped user's info for this room. Loading is shown in start
                        // and hidden in completed, which brackets the request.
                        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId,
                                new BaseEntityObserver<RoomUserInfoResponse>() {
                                    @Override
                                    public void start() {
                                        super.start();
                                        showLoading();
                                    }

                                    @Override
                                    public void success(RoomUserInfoResponse data) {
                                        // Role is recomputed from self_user, the viewer's own
                                        // identity, and handed to MultiMicManager before it shows
                                        // the dialog, so the dialog reflects the current rights.
                                        if ("house_admin".equals(data.getSelf_user().getIdentity())) {
                                            role = RoomRole.ROOM_OWNER;
                                        } else if ("admin".equals(data.getSelf_user().getIdentity())) {
                                            role = RoomRole.ROOM_MANAGER;
                                        } else {
                                            role = RoomRole.ROOM_AUDIENCE;
                                        }
                                        MultiMicManager.getInstance().setRole(role);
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
        // Replaces the initial empty list with any chat rows handed over before init and jumps to
        // the last one.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setNewInstance(mChatList);
            layoutManager.scrollToPositionWithOffset(mChatList.size(), Integer.MIN_VALUE);
        }

        // Only hiding the keyboard is handled here, by closing the input layout; clickMsgInput
        // opens it again.
        SoftKeyboardObserver.attach(getActivity(), new SoftKeyboardObserver.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });

        // Labels are applied before setData, so the join message added below is built with
        // them.
        List<RoomUserLabelBean> userLabelBeans =
                (List<RoomUserLabelBean>) getActivity().getIntent().getSerializableExtra("0x040");
        if (userLabelBeans != null && userLabelBeans.size() > 0) {
            setUserLabel(userLabelBeans);
        }
        // With no response in the intent, role is left unset and no enter-room row is added.
        EnterRoomResponse enterRoomResponse =
                (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse != null) {
            setData(enterRoomResponse);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public MultiPlayerAudioChatPresenter initPresenter() {
        return new MultiPlayerAudioChatPresenter(this);
    }

    /**
     * The input is cleared and the keyboard hidden right after handing off to the presenter,
     * whatever the send result is.
     */
    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    @Override
    public void clickMsgInput() {
        // A new KeyboardHeightProvider is made on every tap and replaces the previous one; it
        // feeds keyboard height changes to msgSendLayout.
        KeyboardHeightProvider x = new KeyboardHeightProvider(activity);
        x.init();
        heightProvider = x;
        heightProvider.setHeightListener(msgSendLayout);
        msgSendLayout.show();
    }

    @Override
    public void clickMessage() {
    }

    @Override
    public void clickMic() {
    }

    @Override
    public void clickGift() {
    }

    @Override
    public void clickSpeaker() {
    }

    @Override
    public void clickSetting() {
    }

    @Override
    public void clickInteraction() {
    }

    @Override
    public void clickJoinBlindDate(String specialGift) {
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
    public void userInfDialogClickSendGift(ToUser toAccountBean) {
        // The gift dialog is created once and reused; later calls only retarget it to the given
        // user.
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback((GiftDialogFragment.SendGiftCallback) this);
        }
        giftDialog.showForUser(toAccountBean);
    }

    @Override
    public void optMic(int position, boolean openMic) {

    }


    @Override
    public void update(AudioMicLayout audioMicLayout, int status, RoomUserInfoResponse data) {

    }

    @Override
    public void update(AudioSpeedMicLayout audioMicLayout, int status, RoomUserInfoResponse data) {

    }

    @Override
    public void kick(String room_id, String room_member_id, String position) {
    }

    @Override
    public void sendGiftSuccess(String userWalletDiamondsBalance) {
        // The balance argument is not used; only a fixed toast is shown.
        ToastUtils.show("送礼成功!");
    }

    @Override
    public void sendGiftClickCallback(boolean isPayBag, CheckGiftResponse checkGiftResponse, String msg,
                                      List<ToUser> toAccountBean) {
        // Forwards to the presenter unchanged; success comes back through sendGiftSuccess.
        presenter.sendGift(isPayBag, checkGiftResponse, msg, toAccountBean);
    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayBag, CheckGiftResponse checkGiftResponse, String msg,
                                            ToUser toAccountBean) {

    }

    public void joinUpSeat(AudioSpeedMicLayout audioMicLayout, int status, RoomUserInfoResponse data) {

    }

    @Override
    public void seatDown(int index) {
        // Only confirming the dialog passes the seat index to the activity; dismissing it does
        // nothing.
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContentText("确定下座?");
        dialog.setCallback(new CommonDialog.ConfirmCallback() {
            @Override
            public void confirm() {

                eventListener.onSomeEvent(index);
            }
        });
        dialog.show();
    }

    @Override
    public void choiseHeart(RoomUserInfoResponse data) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws a plain ClassCastException if the host is not MultiPlayerAudioLiveActivity. The
        // next cast rethrows with a message naming the missing interface.
        multiPlayerAudioLiveActivity = (MultiPlayerAudioLiveActivity) activity;
        try {
            eventListener = (SomeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SomeEventListener ");
        }
    }

    public void setCardDialog() {
        // Null-checked, so calling it when no card is open does nothing.
        if (userInfodialog != null && userInfodialog.isShowing()) {
            userInfodialog.dismiss();
        }
    }

    /**
     * 进入新增房间
     */
    private void joinNewRoom(ChatMultiMessage multiMessage) {
        // Only the confirm button acts; cancelling leaves the user in the current room.
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setContent(getContext().getResources().getString(R.string.restart_room_tips_wg));
        dialog.setConfirmText("前往围观");
        dialog.setCancelText("暂不进入");
        dialog.setCallback(new ConfirmDialog.ClickCallback() {
            @Override
            public void confirm() {
                // The switch happens only after the server accepts leaving the current room; on
                // failure the user stays where they are.
                ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                    @Override
                    public void success() {
                        // Tear-down order before joining the target room: close the current
                        // screen, restart the room timer, stop publishing, log out of the audio
                        // room, clear the minimized flag and room id, then post event 11114.
                        ActivityStack.finish(ActivityStack.current());
                        CountdownTimerManager.cancelRoomTimer();
                        CountdownTimerManager.startRoomTimer("0");
                        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                        ZGManager.getInstance().loginOutRoom();
                        RoomBaseNew.getInstance().setMinimize(false);
                        RoomBaseNew.getInstance().setRoomId();
                        EventBusHelper.post(new EventMessage(11114));
                        // Joins the room id carried by the tapped rare-egg row.
                        RoomBaseNew.getInstance().joinRoom(multiMessage.getData().getRoom_id());
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 房间历史信息
     *
     * @param liveRoomMsgLogBean
     */
    public void setLiveRoomMsgLog(LiveRoomMsgLogBean liveRoomMsgLogBean) {
        // Converts each history entry into a "send_room_chat" row whose sender is built from that
        // entry, then starts replay from the last index; an empty list adds nothing.
        List<LiveRoomMsgLogBean.ListBean> list = liveRoomMsgLogBean.getList();
        LinkedList<ChatMultiMessage> chatMultiMessages = new LinkedList<>();
        if (list.size() > 0) {
            for (LiveRoomMsgLogBean.ListBean listBean : list) {
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountBean.setUser_nickname(listBean.getUser_nickname());
                fromAccountBean.setUser_avatar(listBean.getUser_avatar());
                fromAccountBean.setUser_id(listBean.getUser_id() + "");
                // History uses the rich level as the sender level.
                fromAccountBean.setLevel(listBean.getUser_rich_level() + "");
                fromAccountBean.setIdentity(listBean.getIdentity());
                List<RoomUserLabelBean> user_label = listBean.getUser_label();
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabelBeans = new ArrayList<>();
                if (user_label != null && user_label.size() > 0) {
                    for (RoomUserLabelBean userLabelBean : user_label) {
                        ChatTextMessage.DataBean.FromAccountBean.UserLabelBean roomUserLabelBean =
                                new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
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
                joinMsg.setType("send_room_chat");
                joinMsg.setMsg(listBean.getContent());
                joinMsg.setData(joinBean);
                chatMultiMessages.add(joinMsg);
            }
            forAddMsg(chatMultiMessages, chatMultiMessages.size() - 1);
        }
    }

    /**
     * Adds one row per step, walking the list from strLatelyPos down to 0. With three rows, index
     * 2 is appended at 500 ms, 1 at 1000 ms and 0 at 1500 ms, so they appear in reverse list
     * order. An out-of-range index, including -1 after the last step, ends the chain.
     */
    public void forAddMsg(LinkedList<ChatMultiMessage> chatMultiMessages, int strLatelyPos) {

        if (strLatelyPos >= 0 & strLatelyPos < chatMultiMessages.size()) {
            /**
             * 从后往前，每隔500毫秒添加一条消息
             */
            int finalStrLatelyPos = strLatelyPos;

            int nextStrLatelyPos = strLatelyPos - 1;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageAdapter.addData(chatMultiMessages.get(finalStrLatelyPos));
                    // Keeps the view pinned to the newest row after each delayed append.
                    layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
                    forAddMsg(chatMultiMessages, nextStrLatelyPos);
                }
            }, 500);
        }
    }

    /**
     * Only stores the message; it is read when a "system_bag_msg" row is tapped.
     */
    public void sendBagAllGiftData(SendBagGiftMessage sendBagGiftMessage) {
        mSendBagGiftMessage = sendBagGiftMessage;
    }
}
