/*
 * Binds a WalletActivity to its layout. The constructor stores the two balance labels and the
 * title layout in the activity's fields. It attaches click listeners for back, pay,
 * diamonds-to-money, withdraw record and detail, and keeps each clicked view. unbind clears the
 * fields and removes each listener, and it may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

import unnamed.WalletBackListener;
import unnamed.WalletDiamondsClickListener;
import unnamed.WalletDetailListener;
import unnamed.WalletPayClickListener;
import unnamed.WithdrawRecordClickListener2;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public View viewBack;

  public View viewPay;

  public View viewDiamondsToMoney;

  public View viewWithdrawRecord;

  public View viewDetail;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // One local is reused for each click view, and each view is copied into its own field before
    // the listener is set so unbind can find it.
    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_wallet, "field 'tvMoney'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_wallet, "field 'tvDiamonds'", TextView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    // These views are bound only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new WalletBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_pay_wallet, "method 'clickPay'");
    viewPay = view;
    view.setOnClickListener(new WalletPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_diamonds_to_money_wallet, "method 'clickDiamondsToMoney'");
    viewDiamondsToMoney = view;
    view.setOnClickListener(new WalletDiamondsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_withdraw_record, "method 'toWithDrawRecord'");
    viewWithdrawRecord = view;
    // This listener is expected to call toWithDrawRecord, as the description string says.
    view.setOnClickListener(new WithdrawRecordClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_detail_wallet, "method 'clickDetail'");
    viewDetail = view;
    view.setOnClickListener(new WalletDetailListener(this, target));
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of working on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views.
    target.tvMoney = null;
    target.tvDiamonds = null;
    target.defaultTitleLayout = null;

    // Each stored view loses its listener before its reference is dropped, so the listener no
    // longer holds this binding or the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewDiamondsToMoney.setOnClickListener(null);
    viewDiamondsToMoney = null;
    viewWithdrawRecord.setOnClickListener(null);
    viewWithdrawRecord = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
  }
}
