/*
 * Binds MineDressUpFragment's views for Butter Knife: the constructor looks up four required views
 * from the inflated layout into the fragment's fields and attaches a click listener to the
 * buy-close button, and unbind undoes both, so unbind may run only once after the constructor.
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

import unnamed.BuyCloseClickListener;

public class MineDressUpFragment_ViewBinding implements Unbinder {
  public MineDressUpFragment target;

  public View viewBuyCloseGoods;

  public MineDressUpFragment_ViewBinding(final MineDressUpFragment target, View source) {
    this.target = target;

    View view;
    target.dress_up_freshLayout = Utils.findRequiredViewAsType(source, R.id.dress_up_freshLayout, "field 'dress_up_freshLayout'", SmartRefreshLayout.class);
    target.mine_dress_up_recycleview = Utils.findRequiredViewAsType(source, R.id.mine_dress_up_recycleview, "field 'mine_dress_up_recycleview'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.buy_btn_closegoods, "field 'buy_btn_closegoods' and method 'BuyCloseGoods'");
    target.buy_btn_closegoods = Utils.castView(view, R.id.buy_btn_closegoods, "field 'buy_btn_closegoods'", ImageView.class);
    // The raw view is kept here so unbind can still detach its listener after the fragment's field
    // has been nulled.
    viewBuyCloseGoods = view;
    view.setOnClickListener(new BuyCloseClickListener(this,target));
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineDressUpFragment target = this.target;
    // A second unbind fails here instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dress_up_freshLayout = null;
    target.mine_dress_up_recycleview = null;
    target.buy_btn_closegoods = null;
    target.no_data_layout = null;

    viewBuyCloseGoods.setOnClickListener(null);
    viewBuyCloseGoods = null;
  }
}
