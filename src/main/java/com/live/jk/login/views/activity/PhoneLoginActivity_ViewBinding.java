/*
 * Fills PhoneLoginActivity's view fields and attaches its two click listeners in the constructor,
 * and unbind reverses both. The get-code view is looked up once and used both as the tvGetCode
 * field and as a click target.
 */
package com.live.jk.login.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.PhoneLoginGetCodeClickListener;
import unnamed.PhoneLoginVerCodeClickListener;

/**
 * Binds the phone and code fields and two click targets; tvGetCode is both a field and a click
 * target.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
    public PhoneLoginActivity target;

    public View getCodeView;
    public View loginView;

    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not an EditText.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhone'", EditText.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code_login, "field 'etVerCode'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.tv_get_code_login, "field 'tvGetCode' and method 'clickGetVerCode'");
        // castView checks the view already found against TextView, so one lookup serves both the
        // field and the listener.
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code_login, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new PhoneLoginGetCodeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_login, "method 'clickVerCodeLogin'");
        loginView = view;
        view.setOnClickListener(new PhoneLoginVerCodeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        PhoneLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's fields are null, so code that touches them after unbind
        // fails.
        target.etPhone = null;
        target.etVerCode = null;
        target.tvGetCode = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
