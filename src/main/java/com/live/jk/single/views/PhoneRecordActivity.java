/*
 * Call record list screen. onCreate sets up a RecyclerView with a LiveRoomFactory adapter over an
 * empty list and starts the first fetch of phone records. It also wires pull-to-refresh, item
 * clicks and the title bar's right button to helper listeners that receive this activity. A
 * refresh fetches the list again through loadRecords, and load-more is switched off.
 */
package com.live.jk.single.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.LiveRoomFactory;
import unnamed.RecordItemClickListener;
import unnamed.RecordListCallback;
import unnamed.RecordLoadListener;
import unnamed.RecordsCallback;
import unnamed.RightClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PhoneRecordActivity extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public DefaultTitleLayout titleLayout;
    public LiveRoomFactory adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_record);
        recyclerView = this.findViewById(R.id.phone_record_list);
        refreshLayout = this.findViewById(R.id.refresh);
        titleLayout = this.findViewById(R.id.content);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        adapter = new LiveRoomFactory(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load uses RecordListCallback, whereas refreshes go through RecordsCallback in
        // loadRecords.
        ApiFactory.getInstance().getPhoneRecordList(new RecordListCallback(this));
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Load-more is disabled here and onLoadMore has no body, so the list changes through the
        // initial fetch and refreshes.
        refreshLayout.setEnableLoadMore(false);
        adapter.a(new RecordLoadListener(this));

        adapter.setOnItemClickListener(new RecordItemClickListener(this));

        titleLayout.addRightClickListener(new RightClickListener(this));
    }

    public void loadRecords() {
        ApiFactory.getInstance().getPhoneRecordList(new RecordsCallback(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull-to-refresh sends a full new request for the list.
        loadRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

}
