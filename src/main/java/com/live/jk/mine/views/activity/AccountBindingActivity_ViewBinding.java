/*
 * Wires AccountBindingActivity to its inflated layout. The constructor stores the three status
 * text views on the target and attaches click listeners to the back, phone, WeChat and QQ rows,
 * each listener built with this binding and the target. The row views are kept in fields so
 * unbind() can detach those listeners and drop every reference, after which a second unbind()
 * throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.BackClickListener2;
import unnamed.BindingPhoneClickListener;
import unnamed.AccountBindingWechatClick;
import unnamed.AccountBindingQqClickListener;

public class AccountBindingActivity_ViewBinding implements Unbinder {
    public AccountBindingActivity target;

    public View backView;
    public View phoneBindingView;
    public View wechatBindingView;
    public View qqBindingView;

    public AccountBindingActivity_ViewBinding(AccountBindingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so a layout change shows up at bind time.
        target.tvPhoneBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status_binding, "field 'tvPhoneBindingStatus'", TextView.class);
        target.tvWechatBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status_binding, "field 'tvWechatBindingStatus'", TextView.class);
        target.tvQQBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_qq_status_binding, "field 'tvQQBindingStatus'", TextView.class);

        // The description string names the target method and appears in the error message if the
        // view is not found.
        View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BackClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.rl_phone_binding, "method 'bindingPhone'");
        phoneBindingView = view;
        view.setOnClickListener(new BindingPhoneClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rl_wechat_binding, "method 'bindingWechat'");
        wechatBindingView = view;
        view.setOnClickListener(new AccountBindingWechatClick(this, target));

        view = Utils.findRequiredView(source, R.id.rl_qq_binding, "method 'bindingQQ'");
        qqBindingView = view;
        view.setOnClickListener(new AccountBindingQqClickListener(this, target));
    }

    @Override
    public void unbind() {
        AccountBindingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhoneBindingStatus = null;
        target.tvWechatBindingStatus = null;
        target.tvQQBindingStatus = null;

        // Clearing each listener stops later taps from reaching the activity once the bindings are
        // cleared.
        backView.setOnClickListener(null);
        backView = null;

        phoneBindingView.setOnClickListener(null);
        phoneBindingView = null;

        wechatBindingView.setOnClickListener(null);
        wechatBindingView = null;

        qqBindingView.setOnClickListener(null);
        qqBindingView = null;

    }
}
