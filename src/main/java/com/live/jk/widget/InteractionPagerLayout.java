/*
 * Shows interaction items in a snapping, paged RecyclerView with one indicator dot per ten items.
 * setData stores the callback, rebuilds the dots and passes the list to the adapter. A tap marks
 * one item checked and reports it through InteractionPagerListener. Unlike the gift picker, the
 * page listener is installed once in initView, no item is preselected, and no dot is highlighted
 * by setData.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.response.InteractionResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.InteractionAdapter;
import unnamed.InteractionPageChangeListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PageSnapHelper;
import unnamed.PagerHelper;

public class InteractionPagerLayout extends LinearLayout implements OnItemClickListener {


    public RecyclerView itemRecycler;
    public LinearLayout indicatorLayout;
    public Context context;
    public PagerGridLayoutManager pagerLayoutManager;
    public LayoutInflater inflater;
    public int currentPage;
    public InteractionAdapter interactionAdapter;
    public List<InteractionResponse.DataBean> items = new ArrayList<>();
    /**
     * Called on every item tap; it is set only through setData.
     */
    public com.live.jk.widget.InteractionPagerLayout.InteractionPagerListener callback;


    public InteractionPagerLayout(Context context) {
        this(context, null);
    }

    public InteractionPagerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public final void initView() {
        // Reuses the gift layout, so the indicator and recycler are found by the same ids,
        // ll_indicator and rv_gift.
        View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);

        itemRecycler = findViewById(R.id.rv_gift);
        pagerLayoutManager = new PagerGridLayoutManager(2, 5, 1);
        // Installed once here rather than on each setData call.
        pagerLayoutManager.setPageListener(new InteractionPageChangeListener(this));
        PageSnapHelper pageSnapHelper = new PageSnapHelper();
        pageSnapHelper.attachToRecyclerView(itemRecycler);
        itemRecycler.setLayoutManager(pagerLayoutManager);
        PagerHelper.setEnabled(true);
        interactionAdapter = new InteractionAdapter(items);
        itemRecycler.setAdapter(interactionAdapter);
        interactionAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: each item in the field list is rewritten so only the tapped position
        // stays checked, then all cells are redrawn.
        for (int i = 0; i < items.size(); i++) {
            InteractionResponse.DataBean checkGiftResponse = items.get(i);
            if (i == position) {
                checkGiftResponse.setCheck(true);
                // callback has no null check, so setData must have run before a tap.
                callback.roomLayoutGiftClickCallback(checkGiftResponse);
            } else {
                checkGiftResponse.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setData(List<InteractionResponse.DataBean> data, InteractionPagerLayout.InteractionPagerListener callback) {
        this.callback = callback;
        // Null data keeps the previous dots and adapter contents; only the callback is replaced.
        if (data == null) {
            return;
        }

        this.indicatorLayout.removeAllViews();
        int listSize = data.size();
        // Ceiling division by ten: 10 items give 1 page, 11 give 2, and 25 give 3.
        int pageSize = listSize % 10 == 0 ? listSize / 10 : listSize / 10 + 1;


        if (pageSize > 0) {
            for (int i = 0; i < pageSize; i++) {
                View dotLayout = inflater.inflate(R.layout.layout_inte_dot_gift, null);
                indicatorLayout.addView(dotLayout);
            }
        }
        // 设置数据
        interactionAdapter.setList(data);
    }

    /**
     * Returns the first checked item of the field list, or null when none is checked.
     */
    public InteractionResponse.DataBean getLayoutCheck() {
        if (items == null) {
            return null;
        }
        for (InteractionResponse.DataBean data : items) {
            if (data.isCheck()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Receives the item the user tapped.
     */
    public interface InteractionPagerListener {
        void roomLayoutGiftClickCallback(InteractionResponse.DataBean checkGiftResponse);
    }
}
