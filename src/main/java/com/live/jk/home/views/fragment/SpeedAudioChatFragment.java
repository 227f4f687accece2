/*
 * Shows a voice room's chat list and message input, and routes chat, gift and seat actions to the
 * presenter and the host activity. init() builds the list with a tips header and seeds it with any
 * list given to setChatList. It then appends a join notice and reads an EnterRoomResponse from the
 * activity intent, which sets the role through setData. Tapping a message does one of three things
 * by its type: it offers to switch rooms, it opens a popup built from the last stored
 * SendBagGiftMessage, or it loads the sender's profile. onAttach must see a SpeedAudioLiveActivity
 * that also implements SomeEventListener, because init and seatDown use both references.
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
import com.live.jk.home.contract.fragment.SpeedAudioChatContract;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.fragment.SpeedAudioChatPresenter;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.smashEgg.views.SendBagGiftRecordPupop;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BaseMvpFragment;
import unnamed.EventMessage;
import unnamed.CountdownTimerManager;
import unnamed.CommonDialog;
import unnamed.ConfirmDialog;
import unnamed.DensityUtil;
import unnamed.EventBusHelper;
import unnamed.GiftDialogFragment;
import unnamed.KeyboardHeightProvider;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import unnamed.PersonDialog;
import unnamed.SoftKeyboardObserver;
import unnamed.ToastUtil;
import unnamed.TopActivityProvider;

/**
 * Serves as the callback target for the message input, bottom bar, profile dialog and gift dialog;
 * several of those callbacks have empty bodies here.
 */
public class SpeedAudioChatFragment extends BaseMvpFragment<SpeedAudioChatPresenter> implements SpeedAudioChatContract.View,
        RoomMsgSendLayout.MsgSendCallback, RoomBottomLayout.RoomBottomCallback, PersonDialog.RoomOperateCallback, GiftDialogFragment.SendGiftCallback, PersonDialog.SeatCallback {
    public static final String TAG = "MultiPlayerAudioLiveFra";
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    /**
     * Read once at bind time and used in init to build the indented header tips text.
     */
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * Follows the keyboard height for msgSendLayout, which becomes its target view in init.
     */
    public KeyboardHeightProvider heightProvider;

    public LinearLayoutManager layoutManager;
    public ChatMultiMessageAdapter messageAdapter;
    /**
     * Backing list passed to the adapter in init; if setChatList supplied history, setNewInstance
     * swaps the adapter's data to that list instead.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();

    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }


    /**
     * mute and talk only toggle the bottom bar's text input; the role is left as it is.
     */
    public void mute() {
        roomBottomLayout.disableMsgInput();
    }


    public void talk() {
        roomBottomLayout.enableMsgInput();
    }

    public RoomRole role;
    /**
     * Only setData sets this: 1 for the owner, 2 for managers and audience.
     */
    public int zegoRole;//用户在房间的角色
    //获取数据
    public EnterRoomResponse mEnterRoomResponse;
    /**
     * Shown only if it is set before init runs, because init reads it just once.
     */
    public List<ChatMultiMessage> mChatList;
    /**
     * Stays null until sendBagAllGiftData runs; the "system_bag_msg" click handler reads it.
     */
    public SendBagGiftMessage mSendBagGiftMessage;

    @Override
    public int setLayoutRes() {
        return R.layout.speed_audio_chat;
    }

    /**
     * Maps the identity to a role: "house_admin" gives ROOM_OWNER/1, "admin" gives ROOM_MANAGER/2,
     * and any other value, null included, gives ROOM_AUDIENCE/2. It uses messageAdapter and
     * layoutManager, so init must have created them first.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        mEnterRoomResponse = enterRoomResponse;
        //判断角色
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

        String room_welcome_word = enterRoomResponse.getRoom_detail().getRoom_welcome_word();


        // A null or empty welcome word adds no message; the role is still set above.
        if (!TextUtils.isEmpty(room_welcome_word)) {
            ChatMultiMessage joinMsg = new ChatMultiMessage();
            ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setLevel(String.valueOf(enterRoomResponse.getUser().getLevel()));
            fromAccountBean.setIdentity(enterRoomResponse.getUser().getIdentity());
            fromAccountBean.setUser_avatar(UserManager.getInstance().getAvatar());
            fromAccountBean.setUser_nickname(enterRoomResponse.getUser().getUser_nickname());

            // Car details are copied field by field, and only when the user has a car.
            if (enterRoomResponse.getUser().getCar() != null) {
                ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
                carBean.setDue_time(enterRoomResponse.getUser().getCar().getDue_time());
                carBean.setDueday(enterRoomResponse.getUser().getCar().getDueday());
                carBean.setImage(enterRoomResponse.getUser().getCar().getImage());
                carBean.setName(enterRoomResponse.getUser().getCar().getName());
                carBean.setSvga(enterRoomResponse.getUser().getCar().getSvga());
                fromAccountBean.setCarBean(carBean);
            }

            joinBean.setFrom_account(fromAccountBean);
            joinMsg.setType("welcome_chat");
            joinMsg.setMsg(room_welcome_word);
            joinMsg.setData(joinBean);
            // Index 0 puts the welcome at the top of the data, just below the header. Scrolling to
            // the data size reaches the last row because the header takes adapter position 0: with
            // 3 messages, adapter positions run 0..3, and size 3 is the last one.
            messageAdapter.addData(0, joinMsg);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
        }


    }


    /**
     * Only stores the list; it takes effect when init later passes it to the adapter.
     */
    public void setChatList(List<ChatMultiMessage> chatList) {
        mChatList = chatList;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void init() {
        super.init();
        // Created before anything else, since setData, forAddMsg and the seeding step below all
        // scroll through it.
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());
        View header = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = header.findViewById(R.id.img_office);
        TextView tvTips = header.findViewById(R.id.chat_tips);
        // Posted so the icon has been laid out; before layout getWidth() returns 0 and the text
        // would get no indent.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                // Indents only the first line, by the icon width plus 5dp, so later lines wrap
                // under the icon. Example: a 40px icon at density 3 gives 40 + 15 = 55px.
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(imgOffice.getWidth() + DensityUtil.dp2px(getContext(), 5.0F), 0);
                spannableString.setSpan(standard, 0,
                        spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        // The header is attached before the adapter is set on the list.
        messageAdapter.setHeaderView(header);
        recyclerView.setAdapter(messageAdapter);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        // init() must run before the provider is stored and given its target view.
        KeyboardHeightProvider provider = new KeyboardHeightProvider(activity);
        provider.init();
        heightProvider = provider;
        roomBottomLayout.setClickListener(this);
        heightProvider.setTargetView(msgSendLayout);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        // Binding with this routes the typed text back to sendMsg.
        msgSendLayout.bind(activity, this);
        // Uses whatever role setData set before init(); the end of init() applies the role from
        // its own setData call to the bottom bar again.
        roomBottomLayout.setRole(role);
        roomBottomLayout.hideSettingsLayout();

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                ChatMultiMessage multiMessage = messageAdapter.getData().get(position);
                // Branches on the message type. Rare-egg messages from the current room are
                // ignored; those from another room ask to switch.
                if (multiMessage.getType().equals("egg_rare")) {
                    if (multiMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
                        return;
                    }
                    joinNewRoom(multiMessage);
                } else if (multiMessage.getType().equals("system_bag_msg")) {

                    //红包土司  查看送礼详情
                    XPopup.Builder builder;
                    BasePopupView pop;
                    builder = new XPopup.Builder(getContext());
                    builder.setDismissOnTouchOutside(true);
                    // The popup lists the bag gifts of mSendBagGiftMessage, the message last
                    // passed to sendBagAllGiftData, whichever bag message was tapped.
                    pop = new SendBagGiftRecordPupop(getContext(), "送礼详情", mSendBagGiftMessage.getData().getBag_list());
                    builder.bindPopup(pop);
                    pop.show();

                } else if (multiMessage.getData().getFrom_account() != null) {
                    //查看用户资料
                    String userId = multiMessage.getData().getFrom_account().getUser_id();
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void start() {
                            super.start();
                            // The loading indicator shown here is cleared in completed().
                            showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse data) {
                            // The role comes from the viewer's own identity in the response
                            // (self_user), not from the tapped user's. It overwrites this
                            // fragment's role before the mic manager shows the dialog.
                            if ("house_admin".equals(data.getSelf_user().getIdentity())) {
                                role = RoomRole.ROOM_OWNER;
                            } else if ("admin".equals(data.getSelf_user().getIdentity())) {
                                role = RoomRole.ROOM_MANAGER;
                            } else {
                                role = RoomRole.ROOM_AUDIENCE;
                            }
                            MultiSpeedMicManager.getInstance().setRole(role);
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

        // History given through setChatList replaces the adapter's data. getItemCount includes the
        // header, so with 5 messages the count is 6 and position 5 is the last row.
        // Integer.MIN_VALUE is LinearLayoutManager.INVALID_OFFSET, so the call acts like a plain
        // scrollToPosition.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setNewInstance(mChatList);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }

        //最开始进入房间的提示
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        // Level, identity and car come from the activity's enter-room data; the activity reference
        // is stored in onAttach, which runs before init.
        EnterRoomResponse.UserBean user = mSpeedAudioLiveActivity.enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(UserManager.getInstance().getNickName());
        fromAccountBean.setUser_avatar(UserManager.getInstance().getAvatar());
        fromAccountBean.setUser_id(UserManager.getInstance().getUserId());
        fromAccountBean.setLevel(user.getLevel() + "");
        fromAccountBean.setIdentity(user.getIdentity());

        ChatMultiMessage joinMsg = new ChatMultiMessage();
        ChatMultiMessage.DataBean joinBean = new ChatMultiMessage.DataBean();
        joinBean.setFrom_account(fromAccountBean);
        if (user.getCar() != null) {
            ChatTextMessage.DataBean.CarBean carBean = new ChatTextMessage.DataBean.CarBean();
            carBean.setSvga(user.getCar().getSvga());
            carBean.setName(user.getCar().getName());
            carBean.setImage(user.getCar().getImage());
            carBean.setDueday(user.getCar().getDueday());
            carBean.setDue_time(user.getCar().getDue_time());
            fromAccountBean.setCarBean(carBean);
        }
        joinMsg.setType("welcome_chat");
        joinMsg.setMsg("进入房间");
        joinMsg.setData(joinBean);
        // Appended after any seeded history, so the join notice is the newest row.
        messageAdapter.addData(joinMsg);

        //添加键盘监听
        SoftKeyboardObserver.attach(getActivity(), new SoftKeyboardObserver.SoftKeyboardListener() {
            @Override
            public void onToggleSoftKeyboard(boolean show) {
                if (!show) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });
        // When this extra is absent, setData is skipped: the role stays as it was and no welcome
        // message is inserted.
        EnterRoomResponse enterRoomResponse = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (null != enterRoomResponse) {
            setData(enterRoomResponse);
            // Applied again because setData has just recomputed role.
            roomBottomLayout.setRole(role);
        }

    }

    /**
     * Asks before switching rooms; nothing is torn down unless the leave-room request succeeds.
     */
    private void joinNewRoom(ChatMultiMessage multiMessage) {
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
                        //离开当前房间
                        TopActivityProvider.finishActivity(TopActivityProvider.getTopActivity());
                        //停止计时
                        CountdownTimerManager.cancelRoomTimer();
                        CountdownTimerManager.startRoomTimer("0");
                        //退出语聊房
                        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                        ZGManager.getInstance().loginOutRoom();
                        RoomBaseNew.getInstance().setMinimize(false);
                        RoomBaseNew.getInstance().setRoomId();
                        EventBusHelper.post(new EventMessage(11114));
                        // Joins the room id carried by the tapped rare-egg message, as the last
                        // step once the old room is fully left.
                        RoomBaseNew.getInstance().joinRoom(multiMessage.getData().getRoom_id());
                    }
                });
            }
        });
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public SpeedAudioChatPresenter initPresenter() {
        return new SpeedAudioChatPresenter(this);
    }


    /**
     * Input is cleared and the keyboard hidden as soon as the presenter is called, whatever the
     * send result.
     */
    @Override
    public void sendMsg(String text) {
        presenter.sendMsg(text);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    /**
     * The bottom-bar and seat callbacks below have empty bodies in this fragment.
     */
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
    public void clickSetting() {

    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickJoinBlindDate(String statu) {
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
    public void clickSpeaker() {

    }


    /**
     * Shows the send layout; the keyboard observer in init hides it when the keyboard closes.
     */
    @Override
    public void clickMsgInput() {
        msgSendLayout.show();
    }


    /**
     * The gift dialog is created once on first use and reused, with this fragment as its send
     * callback.
     */
    @Override
    public void userInfDialogClickSendGift(ToUser mSelfUser) {
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(mSelfUser);
    }

    @Override
    public void optMic(int index, boolean close) {

    }

    @Override
    public void update(AudioMicLayout audioMicLayout, int index, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void update(AudioSpeedMicLayout audioMicLayout, int index, RoomUserInfoResponse roomUserInfoResponse) {

    }

    @Override
    public void kick(String room_id, String action, String user_id) {

    }

    public void joinUpSeat(AudioSpeedMicLayout audioMicLayout, int index, RoomUserInfoResponse data) {

    }

    /**
     * Stays null until the first profile-dialog gift request.
     */
    public GiftDialogFragment giftDialog;

    /**
     * The count is ignored; every success shows the same toast.
     */
    @Override
    public void sendGiftSuccess(String count) {
        ToastUtil.show("送礼成功!");
    }


    /**
     * Forwards the gift selection to the presenter.
     */
    @Override
    public void sendGiftClickCallback(boolean isBackpack, CheckGiftResponse giftList, String count, List<ToUser> user) {
        presenter.sendGift(isBackpack, giftList, count, user);

    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isBackpack, CheckGiftResponse giftList, String count, ToUser user) {

    }

    /**
     * Assigned in onAttach from the host activity; seatDown depends on it.
     */
    public SomeEventListener eventListener;


    /**
     * Asks for confirmation, then passes the seat key to the host activity's listener.
     */
    @Override
    public void seatDown(int key) {//下座按钮
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setContentText("确定下座?");
        commonDialog.setCallback(new CommonDialog.ConfirmCallback() {
            @Override
            public void confirm() {
                eventListener.onSomeEvent(key);
            }
        });
        commonDialog.show();
    }

    @Override
    public void choiseHeart(RoomUserInfoResponse infoResponse) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast runs first, so a host that is not a SpeedAudioLiveActivity fails here with a
        // plain ClassCastException before the listener check.
        mSpeedAudioLiveActivity = (SpeedAudioLiveActivity) activity;
        try {
            eventListener = (SomeEventListener) activity;

        } catch (ClassCastException e) {
            // Rethrows with a message naming the activity that lacks SomeEventListener.
            throw new ClassCastException(activity.toString() + " must implement SomeEventListener ");

        }
    }

    public PersonDialog userInfodialog;
    public SpeedAudioLiveActivity mSpeedAudioLiveActivity;


    /**
     * Dismisses the profile dialog only when it exists and is showing.
     */
    public void setCardDialog() {
        if (null != userInfodialog && userInfodialog.isShowing()) {
            userInfodialog.dismiss();
        }
    }

    public void setConnectData(EnterRoomResponse enterRoomResponse) {


    }

    //拿到历史记录的消息log
    public void setLiveRoomMsgLog(LiveRoomMsgLogBean bean) {
        List<LiveRoomMsgLogBean.ListBean> list = bean.getList();
        LinkedList<ChatMultiMessage> linkedList = new LinkedList<>();
        if (list.size() > 0) {
            for (LiveRoomMsgLogBean.ListBean listBean : list) {
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountBean.setUser_nickname(listBean.getUser_nickname());
                fromAccountBean.setUser_avatar(listBean.getUser_avatar());
                fromAccountBean.setUser_id(listBean.getUser_id() + "");
                fromAccountBean.setLevel(listBean.getUser_rich_level() + "");
                fromAccountBean.setIdentity(listBean.getIdentity());
                List<RoomUserLabelBean> user_label = listBean.getUser_label();
                // The label list is set even when empty, so the sender's labels are never null.
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> list1 = new ArrayList<>();
                if (user_label != null && user_label.size() > 0) {
                    for (RoomUserLabelBean label : user_label) {
                        ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean = new ChatTextMessage.DataBean.FromAccountBean.UserLabelBean();
                        userLabelBean.setSign(label.getSign());
                        userLabelBean.setSign_image(label.getSign_image());
                        userLabelBean.setSign_text(label.getSign_text());
                        list1.add(userLabelBean);
                    }
                }

                fromAccountBean.setUser_label(list1);
                ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                dataBean.setFrom_account(fromAccountBean);
                dataBean.setSendtime(String.valueOf(listBean.getSendtime()));
                chatMultiMessage.setType("send_room_chat");
                chatMultiMessage.setMsg(listBean.getContent());
                chatMultiMessage.setData(dataBean);
                linkedList.add(chatMultiMessage);
            }


        }
        // Starting at size - 1 makes forAddMsg walk the list backwards.
        forAddMsg(linkedList, linkedList.size() - 1);
    }


    /**
     * Each step posts one item with a 500ms delay, then calls itself with i - 1, and stops when i
     * drops out of range. new Handler() binds to the calling thread's Looper, so this must be
     * called on a thread that has one.
     */
    public void forAddMsg(LinkedList<ChatMultiMessage> linkedList, int i) {
        if (i < linkedList.size() && i >= 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageAdapter.addData(linkedList.get(i));
                    // The data size equals the last adapter position because the header holds
                    // position 0.
                    layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size(), 0);
                    forAddMsg(linkedList, i - 1);//重新调用自己（递归）
                }
            }, 500);
        }

    }

    /**
     * Only stores the message; it is read when a "system_bag_msg" row is tapped.
     */
    public void sendBagAllGiftData(SendBagGiftMessage info) {
        mSendBagGiftMessage = info;
    }
}
