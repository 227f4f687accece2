/*
 * A paged gift picker. It inflates a RecyclerView with page snapping, a row of indicator dots (one
 * dot per eight gifts) and single selection across the whole list. setData does four things in
 * order: it wraps each GiftResponse in a CheckGiftResponse, preselects and reports the first gift,
 * rebuilds the dots, and hands the list to the adapter. A tap moves the check mark to the tapped
 * item and reports that gift. The callback is stored by setData and is cast and called on each
 * tap, so setData must run before the first tap.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.GiftAdapter;
import unnamed.GiftDialogFragment;
import unnamed.GiftPageChangeListener;
import unnamed.GiftSelectListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PageSnapHelper;
import unnamed.PagerHelper;

public class GiftPagerLayout extends LinearLayout implements OnItemClickListener {


    public RecyclerView giftRecycler;
    public LinearLayout indicatorLayout;
    public Context context;
    public PagerGridLayoutManager pagerLayoutManager;
    public LayoutInflater inflater;
    /**
     * Reset to 0 by every setData call; the page listener is constructed with this layout.
     */
    public int currentPage;
    public GiftAdapter giftAdapter;
    /**
     * The list given to the adapter when the view is built; onItemClick and getLayoutCheckGift
     * both read this field.
     */
    public List<CheckGiftResponse> gifts = new ArrayList<>();
    public GiftDialogFragment.GiftDialogListener callback;


    public GiftPagerLayout(Context context) {
        this(context, null);
    }

    public GiftPagerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public final void initView() {
        View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);

        giftRecycler = findViewById(R.id.rv_gift);
        // setData counts one indicator dot per eight items, so a change to the grid arguments here
        // needs the same change to that divisor.
        pagerLayoutManager = new PagerGridLayoutManager(2, 4, 1);
        PageSnapHelper pageSnapHelper = new PageSnapHelper();
        pageSnapHelper.attachToRecyclerView(giftRecycler);
        giftRecycler.setLayoutManager(pagerLayoutManager);
        PagerHelper.setEnabled(true);
        giftAdapter = new GiftAdapter(gifts);
        giftRecycler.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every item is rewritten so that only the tapped position stays checked: tapping position
        // 3 of five gifts clears 0, 1, 2 and 4 and reports gift 3. notifyDataSetChanged then
        // redraws all cells.
        for (int i = 0; i < gifts.size(); i++) {
            CheckGiftResponse checkGiftResponse = gifts.get(i);
            if (i == position) {
                checkGiftResponse.setChecked(true);
                ((GiftSelectListener) callback).onGiftSelected(checkGiftResponse);
            } else {
                checkGiftResponse.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the callback first, so it is replaced even when data is null.
     */
    public void setData(List<GiftResponse> data, GiftDialogFragment.GiftDialogListener callback) {
        this.callback = callback;
        // With null data the old dots and adapter contents are left unchanged.
        if (data == null) {
            return;
        }
        List<CheckGiftResponse> gifts = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GiftResponse dataBean = data.get(i);
            CheckGiftResponse response = new CheckGiftResponse(dataBean);
            // The first gift is checked and reported at once, so the caller has a selection
            // without any tap; an empty list reports nothing.
            if (i == 0) {
                response.setChecked(true);
                ((GiftSelectListener) this.callback).onGiftSelected(response);
            }
            gifts.add(response);
        }
        this.indicatorLayout.removeAllViews();
        int listSize = gifts.size();
        // Ceiling division by eight: 8 gifts give 1 page, 9 give 2, and 0 give 0.
        int pageSize = listSize % 8 == 0 ? listSize / 8 : listSize / 8 + 1;
        String log = pageSize + "=pagerSize()";

        if (pageSize > 0) {
            for (int i = 0; i < pageSize; i++) {
                View dotLayout = inflater.inflate(R.layout.layout_dot_gift, null);
                indicatorLayout.addView(dotLayout);
            }
        }
        // 设置数据
        giftAdapter.replaceData(gifts);
        // Only highlights the first dot when at least one page exists, because getChildAt(0)
        // returns null when the indicator row is empty.
        if (pageSize > 0) {
            indicatorLayout.getChildAt(0).findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_check_gift_indicator);
        }
        currentPage = 0;
        // A new page listener is installed on every setData call, after the dots have been
        // rebuilt.
        pagerLayoutManager.setPageListener(new GiftPageChangeListener(this));
    }

    /**
     * Returns the first checked entry of the field list, or null when nothing is checked.
     */
    public CheckGiftResponse getLayoutCheckGift() {
        if (gifts == null) {
            return null;
        }
        for (CheckGiftResponse data : gifts) {
            if (data.isChecked()) {
                return data;
            }
        }
        return null;
    }
}
