/*
 * Binds a WalletDetailActivity to its layout. The constructor stores the pager and the three
 * indicator views. It adds a page-change listener to the pager and click listeners to the back and
 * three tab views. unbind clears the fields, removes the page listener and the click listeners,
 * and throws if it is called twice.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.WalletDetailBackListener;
import unnamed.WalletDetailBagListener;
import unnamed.WalletDetailCheckMoneyListener;
import unnamed.WalletDetailDiamondListener;
import unnamed.WalletDetailPageChangeListener;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  public WalletDetailActivity target;

  public View viewPagerView;

  public ViewPager.OnPageChangeListener pageChangeListener;

  public View viewBack;

  public View viewCheckMoney;

  public View viewCheckDiamond;

  public View viewCheckBag;

  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    // The pager is needed both as a field and as the source of onPageSelected, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.vp_wallet_detail, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.vp_wallet_detail, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // The listener is kept in a field because addOnPageChangeListener allows several listeners,
    // and unbind must remove this exact instance.
    pageChangeListener = new WalletDetailPageChangeListener(this, target);
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    // The indicators are bound as plain Views, so no cast is needed.
    target.viCoin = Utils.findRequiredView(source, R.id.vi_coin, "field 'viCoin'");
    target.viDiamond = Utils.findRequiredView(source, R.id.vi_diamond, "field 'viDiamond'");
    target.viBag = Utils.findRequiredView(source, R.id.vi_bag, "field 'viBag'");
    // The back view and the three tab views are bound only for clicks, with no fields in the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new WalletDetailBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_money_wallet_detail, "method 'checkMoney'");
    viewCheckMoney = view;
    view.setOnClickListener(new WalletDetailCheckMoneyListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_diamond_wallet_detail, "method 'checkDiamond'");
    viewCheckDiamond = view;
    view.setOnClickListener(new WalletDetailDiamondListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_bag_wallet_detail, "method 'checkBag'");
    viewCheckBag = view;
    view.setOnClickListener(new WalletDetailBagListener(this, target));
  }

  @Override
  public void unbind() {
    WalletDetailActivity target = this.target;
    // The guard turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viCoin = null;
    target.viDiamond = null;
    target.viBag = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    // Both references are dropped after removal, so neither the pager nor the listener stays held
    // by this binding.
    pageChangeListener = null;
    viewPagerView = null;
    // The click listeners are removed in the same order they were added, one per stored view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCheckMoney.setOnClickListener(null);
    viewCheckMoney = null;
    viewCheckDiamond.setOnClickListener(null);
    viewCheckDiamond = null;
    viewCheckBag.setOnClickListener(null);
    viewCheckBag = null;
  }
}
