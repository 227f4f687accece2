/*
 * Binds GoodsDressUpFragment's refresh layout, grid, placeholder and buy button from the inflated
 * view and releases them again. The constructor finds each view by id under source and gives the
 * buy button a DressUpBuyClickListener built from this binding and the fragment. unbind nulls
 * every field and detaches that listener. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DressUpBuyClickListener;

public class GoodsDressUpFragment_ViewBinding implements Unbinder {
    public GoodsDressUpFragment target;

    /**
     * Held here so unbind can still reach the button after the fragment's field is cleared.
     */
    public View buyButtonView;

    public GoodsDressUpFragment_ViewBinding(final GoodsDressUpFragment target, View source) {
        this.target = target;

        View view;
        target.dress_up_freshLayout = Utils.findRequiredViewAsType(source, R.id.dress_up_freshLayout, "field 'dress_up_freshLayout'", SmartRefreshLayout.class);
        target.mine_dress_up_recycleview = Utils.findRequiredViewAsType(source, R.id.mine_dress_up_recycleview, "field 'mine_dress_up_recycleview'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
        // The button is fetched as a plain View first, so one reference serves as the fragment's
        // field, the stored click target and the listener host.
        view = Utils.findRequiredView(source, R.id.buy_btn_goods, "field 'buy_btn_goods' and method 'buyGoods'");
        target.buy_btn_goods = Utils.castView(view, R.id.buy_btn_goods, "field 'buy_btn_goods'", ImageView.class);
        buyButtonView = view;
        view.setOnClickListener(new DressUpBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoodsDressUpFragment target = this.target;
        // Rejects a repeated unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dress_up_freshLayout = null;
        target.mine_dress_up_recycleview = null;
        target.no_data_layout = null;
        target.buy_btn_goods = null;

        buyButtonView.setOnClickListener(null);
        buyButtonView = null;
    }
}
