/*
 * Shows the user's message list as a bottom sheet with pull-to-refresh and paging. A refresh puts
 * three fixed entries (phone, gift and notification) ahead of the first page of session messages,
 * and load-more appends later pages. Clicks are dispatched on the message type to the gift-record,
 * notification, session or phone-record screens. When the notification or session screen returns
 * with request and result code 293, the matching unread count is zeroed locally and an EventBus
 * event is posted.
 */
package com.live.jk.home.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.message.entity.GiftMessage;
import com.live.jk.message.entity.PhoneMessage;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.NotificationResponse;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.MessageAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MsgBottomDialong extends DialogFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.srl_message_main)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_main)
    public RecyclerView recyclerView;
    public MessageAdapter adapter;
    public int page;
    /**
     * Handed to the adapter as its data list, and rows are read from it by position. onItemClick,
     * msgClick and onActivityResult rely on it staying the adapter's backing list.
     */
    public List<Message> messages = new ArrayList<>();
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.dialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Inflated without a parent; ButterKnife then fills the two bound views from this root.
        rootView = inflater.inflate(R.layout.msg_bottom_dialog, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        dialogWindow.setAttributes(lp);
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // The wiring is in onStart, so each time the dialog starts it gets a new adapter over the
        // same list and starts another auto-refresh.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter(messages);
        adapter.setOnItemClickListener(this);
        adapter.setListener(new MessageAdapter.OnMessageActionListener() {
            @Override
            public void delete(String msgId) {
                // After a successful delete the list is reloaded from page one, not updated in
                // place.
                ApiFactory.getInstance().deleteMsg(msgId, new BaseObserver() {
                    @Override
                    public void success() {
                        onRefresh(refreshLayout);
                    }
                });
            }

            @Override
            public void msgClick(int position) {
                Message msg = messages.get(position);
                toSessionActivity(msg);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void toSessionActivity(Message msg) {
        Intent intent = new Intent(getActivity(), MessageSessionActivity.class);
        // The cast needs a SessionMessage; any other Message type throws ClassCastException here.
        SessionMessage sessionMessage = (SessionMessage) msg;
        intent.putExtra("0x001", sessionMessage.getReceive_user_id());
        intent.putExtra("CHAT_TYPE", sessionMessage.getUser_group_flg());
        intent.putExtra("ANCHOR_FLAG", sessionMessage.getAnchor_certification_flg());
        // The unread extra is put only when the count is positive, so the session screen sees it
        // missing when the count is zero.
        if (sessionMessage.getUnread() > 0) {
            intent.putExtra("0x020", sessionMessage.getUnread());
        }
        intent.putExtra("0x023", sessionMessage.getUser_nickname());
        intent.putExtra("0x024", sessionMessage.getUser_avatar());
        // Request code 293 is the one onActivityResult checks for clearing unread counts.
        startActivityForResult(intent, 293);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void success(MessageResponse data) {
                // The three fixed entries always take positions 0 to 2, and sessions follow.
                // Example: a page with 5 sessions yields 8 rows.
                List<Message> list = new ArrayList<>();
                list.add(new PhoneMessage());
                list.add(new GiftMessage());
                list.add(data.getNotificationResponse());
                list.addAll(data.getData());
                refreshLayout.finishRefresh(true);
                adapter.replaceData(list);
            }

            @Override
            public void error() {
                super.error();
                refreshLayout.finishRefresh(false);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the error path steps it back. Example: if
        // loading page 2 fails, page returns to 1 and the next load asks for 2 again.
        page++;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void success(MessageResponse data) {
                List<Message> list = new ArrayList<>(data.getData());
                // When no more data is reported, further load-more triggers are turned off until
                // the next refresh.
                if (data.hasMoreData()) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.addData(list);
            }

            @Override
            public void error() {
                super.error();
                page--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Message msg = messages.get(position);
        // Dispatch follows the ordinal, so it depends on the declaration order of EMessageType.
        // Any ordinal above 3 falls through with no action.
        switch (msg.getMessageType().ordinal()) {
            case 0:
                toGiftRecordActivity();
                break;
            case 1:
                toNotificationActivity(msg);
                break;
            case 2:
                toSessionActivity(msg);
                break;
            case 3:
                Intent intent = new Intent(getContext(), PhoneRecordActivity.class);
                // Request code 1 is not handled in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void toNotificationActivity(Message msg) {
        Intent intent = new Intent(getActivity(), MessageNotificationActivity.class);
        NotificationResponse notificationResponse = (NotificationResponse) msg;
        // The count extra is sent only when it is above zero.
        if (notificationResponse.getUnread() > 0) {
            intent.putExtra("0x019", notificationResponse.getUnread());
        }
        startActivityForResult(intent, 293);
    }

    private void toGiftRecordActivity() {
        Intent intent = new Intent(getActivity(), GiftRecordActivity.class);
        // Request code 0 is not handled in onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no flags, so nothing changes.
        if (data == null) return;
        // The notification flag is checked first. When it is true, only the first notification
        // entry is zeroed, event 111261 is posted, and the method returns, so the session block
        // below runs only when the notification flag is false.
        if (requestCode == 293 && resultCode == 293) {
            boolean notificationClear = data.getBooleanExtra("0x021", false);
            if (notificationClear) {
                for (Message msg : messages) {
                    if (msg.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                        ((NotificationResponse) msg).setUnread(0);
                        adapter.notifyDataSetChanged();
                        EventBusHelper.post(new EventMessage(111261));
                        break;
                    }
                }
                return;
            }
        }

        if (requestCode == 293 && resultCode == 293) {
            boolean sessionClear = data.getBooleanExtra("0x022", false);
            if (sessionClear) {
                String userId = data.getStringExtra("0x001");
                // An empty or missing user id leaves every session unchanged.
                if (TextUtils.isEmpty(userId)) return;
                for (Message msg : messages) {
                    if (msg.getMessageType() == EMessageType.SESSION_MESSAGE) {
                        SessionMessage sessionMessage = (SessionMessage) msg;
                        // Only the first session whose receive user id matches is zeroed; event
                        // 111260 carries that id.
                        if (userId.equals(sessionMessage.getReceive_user_id())) {
                            sessionMessage.setUnread(0);
                            adapter.notifyDataSetChanged();
                            EventMessage msgEvent = new EventMessage<>(111260);
                            msgEvent.setData(userId);
                            EventBusHelper.post(msgEvent);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
