/*
 * Shows a single ranking list for the user id passed in the launching Intent. init hands that id
 * to the presenter and installs an empty CloseListAdapter. showCloseList later swaps in whatever
 * rows it receives, and the back button finishes the activity.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseAllListPresenter;
import unnamed.CloseAllListView;
import unnamed.CloseListAdapter;

public class CloseAllListActivity extends BaseActivity<CloseAllListPresenter> implements CloseAllListView {


    @BindView(R.id.content)
    public DefaultTitleLayout titleLayout;
    @BindView(R.id.rv_close_all_list)
    public RecyclerView recyclerView;


    public String userId;
    public CloseListAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_all_list;
    }

    @Override
    public CloseAllListPresenter initPresenter() {
        return new CloseAllListPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // CloseListActivity reads its user id from the same extra key. A missing extra yields
        // null, which is passed to the presenter unchanged.
        userId = getIntent().getStringExtra("0x001");
        titleLayout.setTitle("亲密总榜");
        presenter.setUserId(userId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CloseListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    public void showCloseList(List<CloseResponse> list) {
        // replaceData swaps out the rows wholesale, so an empty list clears the display.
        adapter.replaceData(list);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back()
    {
        finish();
    }

}
