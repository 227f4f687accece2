/*
 * Lists the user's withdraw records and pages through them as the user scrolls. init builds the
 * list and a scroll listener. The presenter answers each load by calling showRecords, which fills
 * or extends the adapter and sets hasMore from the page numbers. hasMore is the gate both sides
 * share: the listener clears it before asking for the next page, so only one request is open at a
 * time, and only showRecords turns it back on.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.Data;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.ngjk.R;

import unnamed.RecordCallback;
import unnamed.RecordPresenter;

/**
 * The user's withdraw records, newest page first: amount, time and review state of each. Reaching
 * the end of the list loads the next page while there is one.
 */
public class WithdrawRecordActivity extends BaseActivity<RecordPresenter> implements RecordCallback {
    public RecyclerView recyclerView;
    public BaseQuickAdapter<Data, BaseViewHolder> adapter;
    /**
     * Starts false, so scrolling requests nothing before the first page has arrived.
     */
    public boolean hasMore;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public RecordPresenter initPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_withdraw_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Data, BaseViewHolder>(R.layout.layout_item_withdraw_record) {
            @Override
            protected void convert(BaseViewHolder holder, Data item) {
                holder.setText(R.id.tv_withdraw_amount, item.getCash());
                holder.setText(R.id.tv_withdraw_time, item.getCreate_time());
                holder.setText(R.id.tv_withdraw_status, item.getCheck_status_name());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A positive dy is a downward scroll, and canScrollVertically(1) returning false
                // means the bottom is reached. Clearing hasMore before loadMore stops further
                // scroll events from requesting the same page again.
                if (dy > 0 && hasMore && !view.canScrollVertically(1)) {
                    hasMore = false;
                    presenter.loadMore();
                }
            }
        });
    }

    /** Shows a page of records; the first page replaces the list, later pages extend it. */
    public void showRecords(WithdrawRecord record, boolean firstPage) {
        if (firstPage) {
            // The first page replaces whatever is shown. The null check below guards only the
            // later pages that are appended.
            adapter.setList(record.getData());
        } else if (record.getData() != null) {
            adapter.addData(record.getData());
        }
        // For example, current_page 2 with last_page 3 gives true, so reaching the bottom requests
        // page 3. Page 3 of 3 gives false and stops paging.
        hasMore = record.getCurrent_page() < record.getLast_page();
    }
}
