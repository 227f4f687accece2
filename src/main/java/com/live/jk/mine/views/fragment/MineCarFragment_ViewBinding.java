/*
 * Attaches MineCarFragment's refresh layout, grid, cancel button and placeholder from the inflated
 * view and detaches them later. The constructor resolves each view by id under source. It also
 * installs a CloseGoodsClickListener, built from this binding and the fragment, on the cancel
 * button. unbind nulls all four fields, removes that listener and throws IllegalStateException if
 * called again.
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

import unnamed.CloseGoodsClickListener;

public class MineCarFragment_ViewBinding implements Unbinder {
    public MineCarFragment target;

    /**
     * Reference kept so unbind can remove the listener after the fragment's buy_btn_closegoods is
     * nulled.
     */
    public View closeButtonView;

    public MineCarFragment_ViewBinding(final MineCarFragment target, View source) {
        this.target = target;

        View view;
        target.car_freshLayout = Utils.findRequiredViewAsType(source, R.id.car_freshLayout, "field 'car_freshLayout'", SmartRefreshLayout.class);
        target.mine_car_recycleview = Utils.findRequiredViewAsType(source, R.id.mine_car_recycleview, "field 'mine_car_recycleview'", RecyclerView.class);
        // A missing buy_btn_closegoods id makes this lookup throw, with a message naming both the
        // field and BuyCloseGoods.
        view = Utils.findRequiredView(source, R.id.buy_btn_closegoods, "field 'buy_btn_closegoods' and method 'BuyCloseGoods'");
        target.buy_btn_closegoods = Utils.castView(view, R.id.buy_btn_closegoods, "field 'buy_btn_closegoods'", ImageView.class);
        closeButtonView = view;
        view.setOnClickListener(new CloseGoodsClickListener(this, target));
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MineCarFragment target = this.target;
        // target is null only after an earlier unbind, so this rejects a second one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.car_freshLayout = null;
        target.mine_car_recycleview = null;
        target.buy_btn_closegoods = null;
        target.no_data_layout = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
