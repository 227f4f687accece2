/*
 * Binds the status screen's two panels and WeChat text view from source onto the activity and
 * attaches a back listener. unbind() clears those fields and detaches the listener; a second call
 * throws IllegalStateException because target is already null.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.CertStatusBackClickListener;

public class CertStatusActivity_ViewBinding implements Unbinder {
    public CertStatusActivity target;

    public View backView;

    public CertStatusActivity_ViewBinding(CertStatusActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if its id is absent under source.
        target.llOngoing = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_cert_status, "field 'llOngoing'", LinearLayout.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success_cert_status, "field 'llSuccess'", LinearLayout.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        // The back view has no activity field, so it is kept here only for unbind() to remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new CertStatusBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        CertStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llOngoing = null;
        target.llSuccess = null;
        target.tvWechat = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
