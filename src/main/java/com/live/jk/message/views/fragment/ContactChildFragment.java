/*
 * Shows one kind of contact list in a pull-to-refresh, paged RecyclerView, and lets the user open
 * a contact's profile or follow and unfollow them. The kind is stored in the fragment arguments,
 * and init passes it to the presenter before the first automatic refresh. Refresh and load-more
 * gestures go to the presenter. finishRefresh and finishLoadMore take the resulting page, where
 * null means the request failed. Tapping a row's follow icon sends a follow or unfollow through
 * the presenter, and toggleFollow and toggleFriend rewrite that row's status locally.
 */
package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.net.response.ContactResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ContactAdapter;
import unnamed.ContactPresenter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ContactCallback;

public class ContactChildFragment
        extends BaseMvpFragment<ContactPresenter>
        implements ContactCallback, OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, OnItemChildClickListener {

    /**
     * Backing list handed to the adapter in init. The click handlers index it by adapter position,
     * so it must stay the list the adapter draws from.
     */
    public List<ContactResponse> contactList = new ArrayList<>();

    @BindView(com.live.ngjk.R.id.srl_contact_child) public SmartRefreshLayout refreshLayout;
    @BindView(com.live.ngjk.R.id.rv_contact_child) public RecyclerView recyclerView;

    public ContactAdapter adapter;
    public EContactType contactType;


    @Override
    public int setLayoutRes() {
        return com.live.ngjk.R.layout.fragment_contact_child;
    }

    public ContactChildFragment(EContactType contactType) {
        this.contactType = contactType;
        // The kind is put into the arguments as well as the field, because the field is lost when
        // the system re-creates the fragment through the empty constructor.
        Bundle arguments = new Bundle();
        arguments.putSerializable("contactType", this.contactType);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public ContactChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor only works for re-creation from saved arguments.
        contactType = (EContactType) requireArguments().getSerializable("contactType");
    }

    @Override
    public ContactPresenter initPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        presenter.setContactType(contactType);
        // Listeners are attached before autoRefresh below, which starts a refresh and so reaches
        // onRefresh and presenter.refresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new ContactAdapter(contactList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(this);
        // Only the follow-status icon is registered, so taps on it reach onItemChildClick, while
        // taps elsewhere on the row reach onItemClick.
        adapter.addChildClickViewIds(com.live.ngjk.R.id.iv_friend_status_contact_message);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    public void finishRefresh(List<ContactResponse> data) {
        // Null signals a failed request: the spinner stops as failed and the rows already shown
        // stay. Otherwise the whole list is replaced with the new page.
        if (data == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    public void finishLoadMore(List<ContactResponse> data, boolean isHasMoreData) {
        if (data == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // When isHasMoreData is false, the footer switches to its no-more-data state and
            // further load-more gestures stop.
            if (isHasMoreData) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The page is appended rather than replaced, so earlier pages stay above it.
            adapter.addData(data);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The contact's user id is passed to PersonalActivity as an extra under the key "0x001".
        startActivity(new Intent(activity, PersonalActivity.class)
                .putExtra("0x001", contactList.get(position).getUser_id()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ContactResponse response = contactList.get(position);

        // This is the user-relation enum, not the list-kind enum held in the contactType field.
        com.live.jk.manager.user.EContactType contactType = response.getStatus();

        // Friend or attention means the user already follows this contact, so the tap unfollows.
        // Any other status, such as fans, sends a follow.
        if (contactType == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE
                || contactType == com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE) {
            presenter.cancelAttention(response, position);
        } else {
            presenter.attention(response, position);
        }
    }

    // Followed: no relation becomes attention, any other status becomes friend
    public void toggleFollow(ContactResponse message, int position) {
        // getStatus returns an enum but setStatus takes its type key. Example: following back a
        // fan moves the status from CONTACT_FANS_TYPE to CONTACT_FRIEND_TYPE.
        com.live.jk.manager.user.EContactType curStatus = message.getStatus();
        if (curStatus == com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE) {
            message.setStatus(com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE.getTypeKey());
        } else {
            message.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE.getTypeKey());
        }
        adapter.notifyDataSetChanged();
    }

    // Unfollowed: a friend becomes a fan, any other status becomes no relation
    public void toggleFriend(ContactResponse message, int position) {
        com.live.jk.manager.user.EContactType curStatus = message.getStatus();
        if (curStatus == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE) {
            // Example: unfollowing a friend leaves CONTACT_FANS_TYPE, because they still follow
            // the user; unfollowing a one-way attention leaves CONTACT_NULL_TYPE.
            message.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FANS_TYPE.getTypeKey());
        } else {
            message.setStatus(com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE.getTypeKey());
        }
        adapter.notifyDataSetChanged();
    }
}
