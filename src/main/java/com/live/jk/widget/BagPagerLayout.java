/*
 * Shows the user's bag gifts in a two-row, five-column paged grid that snaps page by page, with an
 * indicator layout inflated alongside. setCallback stores the dialog listener and requests the bag
 * gift list through ApiFactory with a GiftListCallback bound to this layout. Item clicks update
 * the checked flags in giftList and report the chosen gift. updateGiftCount then rewrites or
 * removes the checked gift after a send, moving the selection to the first remaining gift.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PagerConfig;
import unnamed.PageSnapHelper;
import unnamed.GiftSelectListener;
import unnamed.GiftDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.GiftBagAdapter;
import unnamed.LogUtils2;
import unnamed.PageChangeListener;
import unnamed.GiftListCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Bag gift pager. At most one gift is checked at a time, and each choice is sent to callback,
 * which must also implement GiftSelectListener or the cast throws.
 */
public class BagPagerLayout extends LinearLayout implements OnItemClickListener {
    public LayoutInflater inflater;

    private Context context;
    public LinearLayout indicatorLayout;
    public GiftBagAdapter giftAdapter;
    public List<CheckGiftResponse> giftList = new ArrayList<>();
    private RecyclerView giftRecycler;
    private PagerGridLayoutManager gridLayoutManager;

    public int pageIndex;
    public GiftDialogFragment.GiftDialogListener callback;


    public BagPagerLayout(Context context) {
        this(context, null);
    }

    public BagPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        initView();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        View ll_gift = View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        giftRecycler = (RecyclerView) findViewById(R.id.rv_gift);
        //创建GridLayoutManager对象，并且将列数设置为5
        gridLayoutManager = new PagerGridLayoutManager(2, 5, 1);
        gridLayoutManager.setPageListener(new PageChangeListener(this));

        //初始化PageSnapHelper
        final PageSnapHelper pageSnapHelper = new PageSnapHelper();
        // The snap helper makes scrolling stop on whole pages of the grid.
        pageSnapHelper.attachToRecyclerView(giftRecycler);

        giftRecycler.setLayoutManager(gridLayoutManager);
        PagerConfig.setLogEnabled(true);

        //创建Adapter并且进行绑定
        giftAdapter = new GiftBagAdapter(giftList);
        giftRecycler.setAdapter(giftAdapter);
        //子项点击回调
        giftAdapter.setOnItemClickListener(this);



    }

    /**
     * 子项点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getItem(position);
        // Every gift is visited so only the clicked position stays checked; the listener is told
        // about the new choice, and callback must have been set first.
        for (int i = 0; i < giftList.size(); i++) {
            CheckGiftResponse gift = giftList.get(i);
            if (i == position) {
                gift.setChecked(true);
                ((GiftSelectListener) callback).onGiftSelected(gift);
            } else {
                gift.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置回调
     */
    public void setCallback(GiftDialogFragment.GiftDialogListener callback) {
        // Setting the callback also starts the network request for the bag list, so it should be
        // called once the layout is ready.
        this.callback = callback;
        //获取礼物
        ApiFactory.getInstance().getBagGiftList(new GiftListCallback(this));

    }


    public void updateGiftCount(String count) {
        LogUtils2.log("count" + count);
        // A decimal count is cut at the point, e.g. "3.0" becomes "3", before it is parsed as an
        // int.
        if (count.contains(".")) {
            count = count.substring(0, count.indexOf("."));
        }
        //礼物剩余为0消失
        for (CheckGiftResponse gift : giftList) {

            if (gift.isChecked()) {
                // A remaining count of one or more replaces the checked gift's number; zero or
                // below removes that gift.
                if (Integer.parseInt(count) >= 1) {

                    gift.setGift_num(count);
                } else {
                    giftList.remove(gift);
                    if (giftList.size() > 0) {
                        // After removal the first remaining gift becomes checked and is reported,
                        // or null is reported when the bag is empty.
                        final CheckGiftResponse fistgit = giftList.get(0);
                        fistgit.setChecked(true);
                        ((GiftSelectListener) this.callback).onGiftSelected(fistgit);
                    } else {
                        ((GiftSelectListener) this.callback).onGiftSelected((CheckGiftResponse) null);
                    }

                    // Leaving the for-each right after remove avoids a
                    // ConcurrentModificationException from the list iterator.
                    break;
                }
            }
        }
        giftAdapter.notifyDataSetChanged();
    }

    public CheckGiftResponse getLayoutCheckGift() {
        if (giftList == null)
            return null;
        // Returns the first checked gift, or null when none is checked or the list is empty.
        for (CheckGiftResponse gift : giftList) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }

    public void clearGifts() {
        // Only the data is cleared; the adapter is not notified here.
        giftList.clear();
    }
}
