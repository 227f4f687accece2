/*
 * Wires LoginActivity's seven click targets in the constructor and takes them down in unbind. Each
 * view is looked up in the source view, kept in its own field and given a listener built from this
 * binding and the activity. unbind clears the listeners and fields, so the views no longer reach
 * the activity.
 */
package com.live.jk.login.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.LoginClickListener2;
import unnamed.LoginClickListener3;
import unnamed.LoginClickListener4;
import unnamed.LoginClickListener5;

/**
 * Binds LoginActivity's click targets. The sign-in buttons, the phone-login entry and the two
 * links all go to onViewClicked(View); the one-key button goes to onViewClicked().
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how a second unbind is
     * detected.
     */
    public LoginActivity target;

    public View wechatView;
    public View qqView;
    public View weiboView;
    public View phoneView;
    public View agreementView;
    public View privacyView;
    public View oneKeyView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the layout lacks the id, and the description string names
        // the bound method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
        wechatView = view;
        // The same three listener classes serve the sign-in buttons here and the phone, agreement
        // and privacy entries below.
        view.setOnClickListener(new LoginClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClicked'");
        qqView = view;
        view.setOnClickListener(new LoginClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.iv_weibo_login, "method 'onViewClicked'");
        weiboView = view;
        view.setOnClickListener(new LoginClickListener4(this, target));

        // The listeners of onViewClicked(View) are alike: each passes the clicked view on.
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
        phoneView = view;
        view.setOnClickListener(new LoginClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_agreement_login, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new LoginClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_privacy_login, "method 'onViewClicked'");
        privacyView = view;
        view.setOnClickListener(new LoginClickListener4(this, target));

        view = Utils.findRequiredView(source, R.id.tv_one_key_login, "method 'onViewClicked'");
        oneKeyView = view;
        // The only target bound to LoginClickListener5, which the class comment ties to the
        // no-argument onViewClicked().
        view.setOnClickListener(new LoginClickListener5(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind a second time fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener cuts the view's path to the activity that the listener holds.
        wechatView.setOnClickListener(null);
        wechatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        oneKeyView.setOnClickListener(null);
        oneKeyView = null;
    }
}
