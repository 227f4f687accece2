package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.NotificationResponse;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.MessageAdapter;
import unnamed.MessageAdapterListener;
import unnamed.MessageFragmentPresenter;
import unnamed.MessageView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Message list with a header row for system notifications, phone and gift records and customer
 * service. A refresh replaces the rows and a load-more appends to them.
 */
public class MessageFragment
        extends BaseMvpFragment<MessageFragmentPresenter>
        implements MessageView, OnRefreshListener, OnLoadMoreListener,
        View.OnClickListener {

    @BindView(com.live.ngjk.R.id.srl_message_main) public SmartRefreshLayout refreshLayout;
    @BindView(com.live.ngjk.R.id.rv_message_main) public RecyclerView recyclerView;

    public List<Message> messageList = new ArrayList<>();
    public MessageAdapter adapter;
    public TextView systemMsgView;
    public TextView unreadSessionView;
    public MessageResponse messageResponse;

    public TextView customerServiceView;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public MessageFragmentPresenter initPresenter() {
        return new MessageFragmentPresenter(this);
    }

    @Override
    public void init() {

        super.init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new MessageAdapter(messageList);
        // Inflated without a parent; it is attached only through addHeaderView.
        View headView = LayoutInflater.from(activity).inflate(R.layout.layout_head_msg, null);
        adapter.addHeaderView(headView);
        // Header fields are set here, before any data arrive. bindMessageResponse and
        // onActivityResult write to unreadSessionView.
        initHeadViews(headView);
        adapter.setListener(new MessageAdapterListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();

    }

    public TextView phoneRecordView, giftRecordView;

    public final void initHeadViews(View headView) {

        systemMsgView = headView.findViewById(R.id.tv_system_msg);
        unreadSessionView = headView.findViewById(R.id.tv_unread_session_message);
        phoneRecordView = headView.findViewById(R.id.tv_phone_record);
        giftRecordView = headView.findViewById(R.id.tv_gift_record);
        customerServiceView = headView.findViewById(R.id.tv_customer_service);
        TextView unreadCustomerServiceView = headView.findViewById(R.id.tv_unread_customer_service_message);

        systemMsgView.setOnClickListener(this);
        phoneRecordView.setOnClickListener(this);
        giftRecordView.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
    }

    /**
     * The list reloads each time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.refresh();
        }
    }

    @OnClick(com.live.ngjk.R.id.iv_contract_message_main)
    public void clickContract() {
        launchActivity(ContactActivity.class);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    /**
     * Null means failure and keeps the rows; an empty list clears them.
     */
    public void finishRefresh(List<Message> messageList) {
        if (messageList == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(messageList);
        }
    }

    /**
     * The header clicks for system messages and customer service read messageResponse, so this
     * must have run before they fire.
     */
    public void bindMessageResponse(MessageResponse response) {
        messageResponse = response;


        NotificationResponse notificationResponse = response.getNotificationResponse();
        // For example, an unread count of 3 shows "3". A count of 0 or less hides the badge.
        if (notificationResponse.getUnread() > 0) {
            unreadSessionView.setVisibility(View.VISIBLE);
            unreadSessionView.setText(notificationResponse.getUnread() + "");
        } else {
            unreadSessionView.setVisibility(View.GONE);
        }


    }

    public void finishLoadMore(List<Message> messageList, boolean isHasMoreData) {
        if (messageList == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (isHasMoreData) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(messageList);
        }
    }

    public void toGiftRecordActivity() {
        launchActivity(GiftRecordActivity.class);
    }

    public void toNotificationActivity(Message notificationResponse) {

        Intent intent = new Intent(activity, MessageNotificationActivity.class);

        // The argument has to be a NotificationResponse, or the cast throws.
        NotificationResponse response = (NotificationResponse) notificationResponse;

        if (response.getUnread() > 0) {
            intent.putExtra("0x019", response.getUnread());
        } else {
            unreadSessionView.setVisibility(View.GONE);
        }
        // 0x125 is both the request code here and the result code onActivityResult expects.
        this.startActivityForResult(intent, 0x125);
    }

    public void toSessionActivity(Message sessionMessage) {


        Intent intent = new Intent(activity, MessageSessionActivity.class);

        // The argument has to be a SessionMessage, or the cast throws.
        SessionMessage sessionResponse = (SessionMessage) sessionMessage;

        // onActivityResult matches the "0x001" extra returned by the result against
        // getReceive_user_id.
        intent.putExtra("0x001", sessionResponse.getReceive_user_id());
        intent.putExtra("CHAT_TYPE", sessionResponse.getUser_group_flg());
        intent.putExtra("ANCHOR_FLAG", sessionResponse.getAnchor_certification_flg());
        if (sessionResponse.getUnread() > 0) {

            intent.putExtra("0x020", sessionResponse.getUnread());
        }
        intent.putExtra("0x023", sessionResponse.getUser_nickname());
        intent.putExtra("0x024", sessionResponse.getUser_avatar());
        this.startActivityForResult(intent, 0x125);
    }

    public void refreshMessages() {
        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. The notification flag is checked first and returns, so
        // a result that sets both flags only clears the notification.
        if (data == null) {
            return;
        }
        if (requestCode == 0x125 && resultCode == 0x125) {
            boolean isReadNotification = data.getBooleanExtra("0x021", false);
            if (isReadNotification) {


                // Only the first notification entry is cleared.
                for (Message message : messageList) {
                    if (message.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                        ((NotificationResponse) message).setUnread(0);
                        adapter.notifyDataSetChanged();
                        unreadSessionView.setVisibility(View.GONE);
                        break;
                    }
                }
                return;
            }
        }
        if (requestCode == 0x125 && resultCode == 0x125) {
            boolean isReadMessage = data.getBooleanExtra("0x022", false);
            if (isReadMessage) {
                String receiverID = data.getStringExtra("0x001");
                // An empty or absent receiver id leaves the list unchanged.
                if (TextUtils.isEmpty(receiverID)) {
                    return;
                }
                for (Message message : messageList) {
                    if (message.getMessageType() == EMessageType.SESSION_MESSAGE) {
                        SessionMessage sessionResponse = (SessionMessage) message;
                        // Only the first session with this receiver id has its unread count set to
                        // 0.
                        if (receiverID.equals(sessionResponse.getReceive_user_id())) {
                            sessionResponse.setUnread(0);
                            adapter.notifyDataSetChanged();

                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Message> getMessageList() {
        return messageList;
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_phone_record:
                startActivity(new Intent(getContext(), PhoneRecordActivity.class));
                break;
            case R.id.tv_gift_record:
                toGiftRecordActivity();
                break;
            case R.id.tv_system_msg:
                toNotificationActivity(messageResponse.getNotificationResponse());
                break;
            case R.id.tv_customer_service:
                // Opens the session of each entry whose group flag is "K".
                for (SessionMessage sessionMessage : messageResponse.getData()) {
                    String s = sessionMessage.getUser_group_flg() + "=datum.getUser_group_flg()";
                    if (sessionMessage.getUser_group_flg().equals("K")) {
                        toSessionActivity(sessionMessage);
                    }
                }
                break;
        }

    }
}
