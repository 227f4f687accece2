/*
 * Shows the chat panel of a single-host live video room: a message list headed by a notice, a
 * bottom action bar and a message-entry bar. The host passes in the viewer's room data through
 * setData and may pass earlier messages through setmChatList. Both calls must come before init,
 * because init reads role and mChatList. init builds the list, restores the earlier messages,
 * appends a local "entered room" notice for the current user, and makes each message with a sender
 * open that sender's profile. Typed text goes to the presenter through sendMsg, and of the
 * bottom-bar callbacks only clickMsgInput does anything.
 */
package com.live.jk.home.views.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.adapter.ChatRoomMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.KeyboardHeightProvider;
import unnamed.ActivityStack;
import unnamed.DensityUtil;
import unnamed.RoomPersonDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SinglePlayerLiveChatFragment extends BaseMvpFragment<SinglePlayerLiveChatPresenter> implements SinglePlayerLiveChatContract.View, RoomMsgSendLayout.MsgSendCallback, RoomBottomLayout.RoomBottomCallback {

    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout sendLayout;
    @BindView(R.id.rv_chat_message)
    public RecyclerView recyclerView;
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * The adapter is built on this list in init. It starts empty, so until messages arrive the
     * list shows only the header.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    /**
     * Earlier messages from setmChatList. If this is non-null and non-empty when init runs, it
     * replaces the adapter's data and the list scrolls to the end.
     */
    public List<ChatMultiMessage> mChatList;
    public ChatRoomMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    public KeyboardHeightProvider heightProvider;
    public EnterRoomResponse enterRoomResponse;
    /**
     * Stays null until setData runs. init hands it to the bottom bar, and tapping a message passes
     * it to RoomPersonDialog.
     */
    public RoomRole role;

    public void setmChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }


    /**
     * Sets the role from the identity string: "house_admin" gives ROOM_OWNER, "admin" gives
     * ROOM_MANAGER, and anything else gives ROOM_AUDIENCE. A null identity also gives
     * ROOM_AUDIENCE, because equals is called on the literal. The argument itself must not be
     * null.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
        if ("house_admin".equals(this.enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(this.enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }

    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_chat_video;
    }

    @Override
    public SinglePlayerLiveChatPresenter initPresenter() {
        return new SinglePlayerLiveChatPresenter(this);
    }


    public ChatRoomMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void init() {
        super.init();

        messageAdapter = new ChatRoomMultiMessageAdapter(messageList, getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The header is inflated against recyclerView with attachToRoot false. The adapter adds it
        // through setHeaderView.
        View mRoomHeader = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = mRoomHeader.findViewById(R.id.img_office);
        TextView mRoomBulletin = mRoomHeader.findViewById(R.id.chat_tips);
        // This is posted so it runs after layout, when imgOffice has a real width. The first line
        // of the notice is indented by the icon width plus 5dp, and the following lines get no
        // indent. For example, a 60px icon at density 3 gives 60 + 15 = 75px.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(imgOffice.getWidth() + DensityUtil.dp2px(getContext(), 5.0F), 0);
                spannableString.setSpan(standard, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mRoomBulletin.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(mRoomHeader);
        recyclerView.setAdapter(messageAdapter);

        activity.setIgnoreTheInterceptView(sendLayout);
        roomBottomLayout.setClickListener(this);
        //游戏 setting 隐藏
        roomBottomLayout.hideSettingsLayout();
        //设置房间内聊天View
        sendLayout.bind(activity, this);
        //设置房间功能
        roomBottomLayout.setRole(role);


        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped message is taken from the adapter's current data. A message without a
                // from_account does nothing when tapped.
                ChatMultiMessage chatMultiMessage = messageAdapter.getData().get(position);
                if (chatMultiMessage.getData().getFrom_account() != null) {
                    String other_user_id = chatMultiMessage.getData().getFrom_account().getUser_id();
                    // The loading indicator is shown in start and hidden in completed. Both use
                    // the top activity in ActivityStack, which must be a BaseActivity for the
                    // casts to work. success opens the sender's profile dialog.
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), other_user_id, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void start() {
                            super.start();
                            ((BaseActivity) ActivityStack.currentActivity()).showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse data) {
                            RoomPersonDialog roomPersonDialog = new RoomPersonDialog(ActivityStack.currentActivity(), data, role, null,
                                    0);
                            roomPersonDialog.show();
                        }

                        @Override
                        public void completed() {
                            super.completed();
                            ((BaseActivity) ActivityStack.currentActivity()).dismissLoading();
                        }


                    });
                }

            }
        });

        // An empty or missing history leaves the adapter on messageList.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setNewInstance(mChatList);
            // getItemCount() - 1 is the last adapter position. Integer.MIN_VALUE is
            // LinearLayoutManager's invalid-offset marker, so the call only brings that item into
            // view.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }


        // Builds the join notice from the host activity's own user. getActivity() must be a
        // SinglePlayerLiveVideoActivity, or the cast fails.
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        SinglePlayerLiveVideoActivity singlePlayerLiveVideoActivity = (SinglePlayerLiveVideoActivity) getActivity();
        EnterRoomResponse.UserBean bean = singlePlayerLiveVideoActivity.enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(bean.getUser_nickname());
        fromAccountBean.setUser_avatar(bean.getUser_avatar());
        // Concatenating with "" turns the numeric id and level into strings, so 1024 becomes
        // "1024".
        fromAccountBean.setUser_id(bean.getUser_id() + "");
        fromAccountBean.setLevel(bean.getLevel() + "");
        ChatMultiMessage joinRoomMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(fromAccountBean);
        joinRoomMessage.setType("send_room_chat");
        joinRoomMessage.setMsg("进入房间");
        joinRoomMessage.setData(dataBean);
        // Appended after any restored history, so the join notice is the newest row.
        messageAdapter.addData(joinRoomMessage);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void clickMsgInput() {
        sendLayout.show();
    }

    @Override
    public void clickSpeaker() {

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
    public void clickSetting() {

    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickJoinBlindDate(String user_id) {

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

    /**
     * Hands the text to the presenter, then empties the input and closes the keyboard so the next
     * message starts blank.
     */
    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();
    }


}
