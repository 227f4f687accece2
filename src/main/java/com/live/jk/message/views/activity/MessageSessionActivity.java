/*
 * Drives a one-to-one private chat screen for the user whose id arrives in the launching intent.
 * init reads the intent extras, shows or hides the video, gift, send, red-packet, image and video
 * controls according to the chat type and anchor flags, then wires the message list, input box,
 * title menu and service-list row. User actions are passed to MessageSessionPresenter, which calls
 * back into the public methods below to fill, prepend to, append to or patch the message list. The
 * emoji panel (rlMoreGroups) and the extras panel (consMore) are toggled so that opening one hides
 * the other, and back closes them before leaving. On finish the screen returns whether anything
 * changed, together with the peer's user id.
 */
package com.live.jk.message.views.activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.EmojiClickListener;
import com.live.jk.im.ImManager;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.single.entity.SingleConnect;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DialogListenerBase;
import unnamed.FaceFragment;
import unnamed.GiftDialogFragment;
import unnamed.KeyboardStateListener;
import unnamed.KeyboardUtil;
import unnamed.MessageClickHandler;
import unnamed.MessageSessionAdapter2;
import unnamed.MessageSessionObserver2;
import unnamed.MessageSessionPresenter;
import unnamed.PictureLauncher;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ReportContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.RestartRoomConfirmListener;
import unnamed.SessionUserOptClickListener;
import unnamed.ServiceItemClickListener;
import unnamed.ServiceListAdapter;
import unnamed.HideMoreOnTouchListener;
import unnamed.ToastUtils;
import unnamed.VideoPersonalDataObserver;
import unnamed.ViewVisibilityUtil;
import unnamed.EditorActionListener;
import unnamed.InputTouchListener;

/**
 * 私信页面
 */
public class MessageSessionActivity extends BaseActivity<MessageSessionPresenter>
        implements ReportContract, OnRefreshListener, GiftDialogFragment.SendGiftCallback, OnResultCallbackListener<LocalMedia> {
    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.srl_message_session)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_session)
    public RecyclerView recyclerView;
    @BindView(R.id.et_input_message_session)
    public EditText etInput;
    @BindView(R.id.ll_bottom_message_session)
    public LinearLayout llBottom;
    @BindView(R.id.more_groups)
    public RelativeLayout rlMoreGroups;
    @BindView(R.id.constra_more)
    public ConstraintLayout consMore;
    @BindView(R.id.service_list)
    public RecyclerView serviceList;
    @BindView(R.id.img_send_img)
    public TextView imgSendImg;
    @BindView(R.id.img_send_video)
    public TextView imgSendVideo;
    @BindView(R.id.img_send_red_packet)
    public TextView imgSendRedPacket;

    @BindView(R.id.rl_contain_room_status) public RelativeLayout rlContainRoomStatus;
    @BindView(R.id.iv_head) public RoundedImageView ivHead;
    @BindView(R.id.tv_name) public TextView tvName;


    /**
     * Only written through setRoomId; setJoinRoom reads it to decide which room to enter.
     */
    public String roomId;
    public String userId;
    public String sessionTitle;
    public String userName;
    public String anchorFlag;


    public MessageSessionAdapter2 sessionAdapter;
    public List<MessageSessionResponse> messages = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    /**
     * Starts false, is set by markResultChanged, and is sent back to the caller in finish under
     * "0x022".
     */
    public boolean resultChanged;
    public FaceFragment emojiPanel;
    public FragmentManager fragmentManager;

    public GiftDialogFragment giftDialog;
    public ServiceListAdapter serviceAdapter;

    /**
     * Built when the field is initialised, so it exists before init runs and points back to this
     * activity.
     */
    public DialogListenerBase messageCallback = new MessageClickHandler(this);

    @Override
    public int setLayoutRes() {
        return R.layout.activity_message_session;
    }

    @Override
    public MessageSessionPresenter initPresenter() {
        return new MessageSessionPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(getTitleLayout())
                .init();

        // llBottom is handed to BaseActivity's ignore list for touch interception.
        setIgnoreTheInterceptView(llBottom);
        View video = findViewById(R.id.iv_video);
        // With no user id every later step is skipped, so the adapter, listeners and title are
        // never set up and the screen stays blank.
        userId = getIntent().getStringExtra("0x001");

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        //获取页面名字和用户名
        sessionTitle = getIntent().getStringExtra("0x023");
        userName = getIntent().getStringExtra("0x024");
        anchorFlag = getIntent().getStringExtra("ANCHOR_FLAG");


        //如果是主播,直接不显示观看视频按钮
        if (true) {
            // When the flag is "Y", the video button is hidden if the current user is also an
            // anchor. When it is any other value, the button is hidden if the current user is not
            // an anchor. A null flag leaves the button visible.
            if (anchorFlag != null) {
                //如果是主播的ID
                if (anchorFlag.equals("Y")) {
                    if (UserManager.getInstance().isAnchor()) {
                        ViewVisibilityUtil.hide(video);
                    }
                } else {
                    if (!UserManager.getInstance().isAnchor()) {
                        ViewVisibilityUtil.hide(video);
                    }
                }
            }
        } else {
            ViewVisibilityUtil.hide(video);
        }


        //判断是否是客服
        String chatType = getIntent().getStringExtra("CHAT_TYPE");
        if (chatType != null) {

            // Chat type "K" loads the service list for this user and hides the video, gift and
            // send controls. Any other non-null type shows only the red-packet option in the
            // extras panel. A null type leaves the layout's default visibility.
            if (chatType.equals("K")) {
                presenter.loadServiceList(userId);
                View giftMsg = findViewById(R.id.iv_gift_message_session);
                View send = findViewById(R.id.tv_send_message_session);
                ViewVisibilityUtil.hide(video, giftMsg, send);
            } else {
                //显示红包
                imgSendRedPacket.setVisibility(View.VISIBLE);
                imgSendVideo.setVisibility(View.GONE);
                imgSendImg.setVisibility(View.GONE);

            }
        }


        title.setTitle(sessionTitle);

        // The presenter must know the session id before any load, send or unread-clear call it
        // makes.
        presenter.setSessionId(userId);
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // userName is passed into the adapter, which gets the shared messages list as its first
        // data.
        sessionAdapter = new MessageSessionAdapter2(messages, userName);
        recyclerView.setAdapter(sessionAdapter);

        int messageCount = getIntent().getIntExtra("0x020", 0);
        // The presenter is only asked to clear the unread count when the caller reported more than
        // zero unread messages. The default is 0, so a missing extra skips the call.
        if (messageCount > 0) {
            presenter.clearSessionUnread();
        }

        KeyboardUtil.observeKeyboard(this, new KeyboardStateListener(this));
        etInput.setOnEditorActionListener(new EditorActionListener(this));
        etInput.setOnTouchListener(new InputTouchListener(this));

        title.setRightImg(R.drawable.ic_session_more);
        title.setRightImgClickListener(new SessionUserOptClickListener(this));

        serviceAdapter = new ServiceListAdapter(R.layout.service_list_item);
        // The service shortcuts scroll horizontally in a single row.
        serviceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        serviceList.setAdapter(serviceAdapter);


        serviceAdapter.setOnItemClickListener(new ServiceItemClickListener(this));


        recyclerView.setOnTouchListener(new HideMoreOnTouchListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // The peer's data is fetched again each time the screen returns to the foreground, so the
        // room status stays current after coming back from another screen.
        requestPersonalData();


    }

    public final void requestPersonalData() {
        ApiFactory.getInstance()
                .getPersonalData(userId,new MessageSessionObserver2(this));

    }



    @OnClick({R.id.rl_contain_room_status})
    public void setJoinRoom() {
        // If a room is already joined and its id differs from this peer's room, a confirm dialog
        // is shown before switching. Otherwise, with no current room or the same room, joinRoom is
        // called directly.
        if (RoomBaseNew.getInstance().getRoomId() != null
                && !roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
            final ConfirmDialog cod = new ConfirmDialog(this);
            cod.setContent(getResources().getString(R.string.restart_room_tips));
            final RestartRoomConfirmListener listener = new RestartRoomConfirmListener(this);
            cod.setCallback(listener);
            cod.show();
        } else {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_send_message_session)
    public void sendMessage() {
        // Surrounding whitespace is trimmed before the text goes to the presenter. Clearing the
        // box is left to clearInput.
        presenter.sendTextMessage(etInput.getText().toString().trim());
    }

    @OnClick(R.id.iv_gift_message_session)
    public void showGiftDialog() {
        // The dialog is created once and reused, so sendGiftSuccess can update the same instance
        // later.
        if (giftDialog == null) {
            giftDialog = new GiftDialogFragment();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(new ToUser(userId, userName, sessionTitle));
    }

    @OnClick(R.id.iv_video)
    public void video() {
        // Opening video fetches the peer's data again with a different observer, so the decision
        // is made on fresh data.
        ApiFactory.getInstance()
                .getPersonalData(userId,new VideoPersonalDataObserver(this));
    }


    @OnClick(R.id.img_more)
    public void imgMore() {
        // Closing the emoji area and the keyboard first keeps only the extras panel open.
        if (rlMoreGroups.isShown()) {
            rlMoreGroups.setVisibility(View.GONE);
        }
        hideKeyboard();
        consMore.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_send_img)
    public void imgSendImg() {
        PictureLauncher.openPicker(this, PictureMimeType.ofImage(), 1, this);
    }

    @OnClick(R.id.img_send_video)
    public void imgSendVideo() {
        PictureLauncher.openPicker(this, PictureMimeType.ofVideo(), 1, this);
    }

    @OnClick(R.id.img_send_red_packet)
    public void setImgSendRedPacket() {
        // The red-packet screen gets the same title, name and user-id extras that this screen was
        // started with.
        Intent intent = new Intent(this, SendRedPacketActivity.class);
        intent.putExtra("0x023", sessionTitle);
        intent.putExtra("0x024", userName);
        intent.putExtra("0x001", userId);
        startActivity(intent);
    }

    @OnClick(R.id.iv_face_message_session)
    public void showFaceGroup() {
        // Closes the extras panel before opening emoji, the mirror of imgMore.
        if (consMore.isShown()) {
            consMore.setVisibility(View.GONE);
        }
        showEmojiPanel();
    }

    public void markResultChanged() {
        this.resultChanged = true;
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("0x022", resultChanged);
        data.putExtra("0x001", userId);
        // Result code 293 carries the changed flag and user id. It is set here, in finish itself,
        // so every path out of the screen returns them, including back().
        setResult(293, data);
        super.finish();
    }

    public void setMessages(List<MessageSessionResponse> messages) {
        sessionAdapter.setNewInstance(messages);
        // Jumps to the last index so the newest message is in view after a full reload.
        recyclerView.scrollToPosition(sessionAdapter.getData().size() - 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadMore();
    }

    /**
     * A null result marks the pull-to-refresh as failed. Otherwise the older page is inserted at
     * index 0, above the messages already shown.
     */
    public void finishLoadMore(List<MessageSessionResponse> result, boolean hasMoreData) {
        if (result == null) {
            refreshLayout.finishRefresh(false);
        } else {
            sessionAdapter.addData(0, result);
            refreshLayout.finishRefresh(true);
        }
    }

    public void appendMessage(final MessageSessionResponse message) {
        sessionAdapter.addData(message);

        // Keeps the view pinned to the bottom after each new message.
        recyclerView.scrollToPosition(sessionAdapter.getData().size() - 1);
    }

    public void clearInput(final MessageSessionResponse message) {
        etInput.setText(null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is removed from ImManager's message callbacks when the screen is
        // destroyed.
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    /**
     * show emoji keyboard.
     */
    public final void showEmojiPanel() {
        // The fragment manager and the panel are created on first use and reused on later opens.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        if (emojiPanel == null) {
            emojiPanel = new FaceFragment();
        }
        //先收起软键盘
        hideKeyboard();
        ViewVisibilityUtil.show(rlMoreGroups);
        // Focus returns to the input box after hiding the keyboard, so the emoji listener below
        // inserts into it.
        etInput.requestFocus();

        //注册点击表情事件
        emojiPanel.setListener(new EmojiClickListener(etInput));

        // The panel fragment goes into rlMoreGroups, replacing whatever it held.
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, where commit would throw.
        fragmentManager.beginTransaction().replace(R.id.more_groups, emojiPanel).commitAllowingStateLoss();
    }

    /**
     * hide software keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the input box's window token. Clearing focus afterwards keeps the box from
        // reopening the keyboard by itself.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        etInput.clearFocus();
    }

    /**
     * 点击赠送礼物发送回调
     */
    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String count, List<ToUser> user) {
        presenter.sendGift(isPayGift, gift, count, user);
    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String count, ToUser user) {

    }

    public void sendGiftSuccess(String coin) {
        // Stores the new balance globally and in the dialog, then resets the chosen count. It uses
        // giftDialog, which only showGiftDialog creates.
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateMoney(coin);
        giftDialog.resetGiftCount();

    }

    public void onSingleConnect(SingleConnect connect) {
    }

    public void reportSuccess() {
        ToastUtils.show("举报成功!");
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showServiceList(List<ServiceMessage> serviceMessages) {
        serviceAdapter.setNewInstance(serviceMessages);
    }

    public void updateRedPacketMessage(MessageSessionResponse message) {
        List<MessageSessionResponse> data = sessionAdapter.getData();
        // Every entry whose red-packet id equals the updated message's id is replaced in place.
        // Entries with an empty id are skipped. For example, if positions 3 and 7 both carry the
        // same id, both are replaced.
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getExtra().getRedbag_id())){
                if (data.get(i).getExtra().getRedbag_id().equals(message.getExtra().getRedbag_id())) {
                    sessionAdapter.setData(i, message);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // While either panel is visible, back closes both and stays on the screen. Only a second
        // press, with both panels hidden, leaves.
        if (rlMoreGroups.isShown() || consMore.isShown()) {
            rlMoreGroups.setVisibility(View.GONE);
            consMore.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /** Backing out of the picker leaves the screen as it was. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty selection does nothing. Only the first item's MIME type decides the upload kind
        // for the whole list, so a type containing "image" sends "image" and anything else sends
        // "video".
        if (result.size() > 0) {
            if (result.get(0).getMimeType().contains("image")) {
                presenter.uploadMedia("image", result);
            } else {
                presenter.uploadMedia("video", result);
            }
        }
    }

    /** Accessor for ExitRoomObserver. */
    public static String getRoomId(MessageSessionActivity activity) {
        return activity.roomId;
    }

    /** Accessor for MessageSessionObserver2. */
    public static void setRoomId(MessageSessionActivity activity, String roomId) {
        activity.roomId = roomId;
    }

    /** Accessors for MessageClickHandler, ServiceItemClickListener and ReportCallback2. */
    public static MessageSessionPresenter getPresenterForFace(MessageSessionActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the same presenter as getPresenterForFace and getPresenterForMore.
     */
    public static MessageSessionPresenter getPresenterForSend(MessageSessionActivity activity) {
        return activity.presenter;
    }

    public static MessageSessionPresenter getPresenterForMore(MessageSessionActivity activity) {
        return activity.presenter;
    }

    public static String getUserId3(MessageSessionActivity activity) {
        return activity.userId;
    }
}
