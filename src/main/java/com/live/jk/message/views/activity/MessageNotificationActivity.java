/*
 * Notification message screen that shows a list with the newest item at the bottom. init sets up
 * the list and, if the intent reports unread items, asks NotificationPresenter to clear them. The
 * presenter then feeds the list through showNotifications, older pages through finishLoadMore
 * after a pull-down, and new items through addNotification. On finish the screen returns whether
 * anything changed, and on destroy it detaches the presenter from ImManager.
 */
package com.live.jk.message.views.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.im.ImManager;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.MessageNotificationAdapter;
import unnamed.MessageNotificationView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MessageNotificationActivity extends BaseActivity<NotificationPresenter> implements MessageNotificationView, OnRefreshListener {

    @BindView(R.id.srl_message_notification)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_notification)
    public RecyclerView recyclerView;

    public MessageNotificationAdapter notificationAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set by markChanged and reported to the caller in finish.
     */
    public boolean changed;

    public List<MessageNotificationResponse> notifications = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.activity_message_notification;
    }

    @Override
    public NotificationPresenter initPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        refreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom so a short list sits against the lower edge.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        notificationAdapter = new MessageNotificationAdapter(notifications);
        recyclerView.setAdapter(notificationAdapter);

        // Unread count from the intent; clearing is requested only when it is above 0.
        int diff = getIntent().getIntExtra("0x019", 0);
        if (diff > 0) {
            presenter.clearUnread();
        }

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void markChanged() {
        changed = true;
    }

    @Override
    public void finish() {
        // Overriding finish makes every exit, the back button included, return the changed flag
        // under result code 293.
        Intent intent = new Intent();
        intent.putExtra("0x021", changed);
        setResult(293, intent);

        super.finish();
    }

    public void showNotifications(List<MessageNotificationResponse> list) {
        notificationAdapter.replaceData(list);
        // Scrolls to the last item so the newest one is in view.
        layoutManager.scrollToPositionWithOffset(list.size() - 1, Integer.MIN_VALUE);
    }

    /**
     * Pull-down fetches older notifications instead of reloading.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    public void finishLoadMore(List<MessageNotificationResponse> list, boolean more) {
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            // Older items are inserted at index 0, above what is already shown.
            notificationAdapter.addData(0, list);
            refreshLayout.finishRefresh(true);
        }
    }

    public void addNotification(MessageNotificationResponse item) {
        notificationAdapter.addData(item);
        layoutManager.scrollToPositionWithOffset(notifications.size() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

}
