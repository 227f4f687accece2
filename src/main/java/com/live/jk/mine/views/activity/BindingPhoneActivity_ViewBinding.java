/*
 * Binds BindingPhoneActivity's two input fields and its countdown text view. It also attaches
 * click listeners for the countdown, back and commit views, each built with this binding and the
 * target. unbind() clears the three fields, detaches the three listeners and drops the target;
 * calling it again throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.BindingPhoneCountDownClickListener;
import unnamed.BindingPhoneBackClickListener;
import unnamed.BindingPhoneClickListener2;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    public BindingPhoneActivity target;

    public View countDownView;
    public View backView;
    public View commitView;

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_binding_phone, "field 'etPhone'", EditText.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code_binding_phone, "field 'etVerCode'", EditText.class);

        // The countdown view is both a field and a click target, so it is found once and then cast
        // to TextView, with a description naming both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_count_down_binding_phone
                , "field 'tvCountDown' and method 'countDown'");
        target.tvCountDown = Utils.castView(view, R.id.tv_count_down_binding_phone, "field 'tvCountDown'", TextView.class);
        countDownView = view;
        view.setOnClickListener(new BindingPhoneCountDownClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BindingPhoneBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_commit_binding_phone, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new BindingPhoneClickListener2(this, target));
    }

    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // target is nulled first, so any later unbind() fails here instead of running the cleanup
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etVerCode = null;
        target.tvCountDown = null;

        countDownView.setOnClickListener(null);
        countDownView = null;

        backView.setOnClickListener(null);
        backView = null;

        commitView.setOnClickListener(null);
        commitView = null;


    }
}
