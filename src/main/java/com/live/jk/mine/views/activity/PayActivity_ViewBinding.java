/*
 * Binds PayActivity's views and click listeners in the same way as the dress-up binding. The two
 * pay-channel layouts and the back button keep their views for unbind, and the grid and balance
 * label are only assigned. unbind runs once; a second call throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.PayWechatClickListener;
import unnamed.PayAliClickListener;
import unnamed.PayBackClickListener;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  public PayActivity target;

  /**
   * The three clicked views, kept only so unbind can detach their listeners.
   */
  public View wechatPayView;
  public View aliPayView;
  public View backView;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view is not the
    // stated type.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'checkWechat'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new PayWechatClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'checkAli'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new PayAliClickListener(this,target));

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_amount_pay, "field 'recyclerView'", RecyclerView.class);
    target.txtMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'txtMoneyPay'", TextView.class);

    // Back gets a listener only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new PayBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechatPay = null;
    target.llAliPay = null;
    target.recyclerView = null;
    target.txtMoneyPay = null;

    // Detaches each listener before dropping its view, so a later click does not reach the
    // finished activity.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
