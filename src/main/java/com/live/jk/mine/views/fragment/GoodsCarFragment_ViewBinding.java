/*
 * Connects GoodsCarFragment's four view fields to the inflated layout and releases them later. The
 * constructor looks up each view by id inside source, assigns it to the fragment and attaches a
 * CarBuyClickListener, built from this binding and the fragment, to the buy button. unbind
 * reverses this and may run only once: a second call finds target null and throws
 * IllegalStateException.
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

import unnamed.CarBuyClickListener;

public class GoodsCarFragment_ViewBinding implements Unbinder {
    public GoodsCarFragment target;

    /**
     * Kept separately so unbind can still detach the click listener after the fragment's own field
     * has been nulled.
     */
    public View buyButtonView;

    public GoodsCarFragment_ViewBinding(final GoodsCarFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with a message naming the field when the id is missing from
        // source, so the layout must contain all four views.
        target.car_freshLayout = Utils.findRequiredViewAsType(source, R.id.car_freshLayout, "field 'car_freshLayout'", SmartRefreshLayout.class);
        target.mine_car_recycleview = Utils.findRequiredViewAsType(source, R.id.mine_car_recycleview, "field 'mine_car_recycleview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buy_btn_goods, "field 'buy_btn_goods' and method 'buyGoods'");
        target.buy_btn_goods = Utils.castView(view, R.id.buy_btn_goods, "field 'buy_btn_goods'", ImageView.class);
        buyButtonView = view;
        view.setOnClickListener(new CarBuyClickListener(this, target));
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCarFragment target = this.target;
        // Copying target to a local and then nulling the field makes any second unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.car_freshLayout = null;
        target.mine_car_recycleview = null;
        target.buy_btn_goods = null;
        target.no_data_layout = null;

        buyButtonView.setOnClickListener(null);
        buyButtonView = null;
    }
}
