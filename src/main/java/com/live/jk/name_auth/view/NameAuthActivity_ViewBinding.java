/*
 * Connects the layout's views to NameAuthActivity for Butter Knife. The constructor looks up each
 * required view in source, casts it and stores it in the activity's field. It also gives each of
 * the five clickable views a listener that forwards to the matching activity method. Those five
 * views are kept in fields so that unbind can detach their listeners. unbind clears every activity
 * field and every stored view, and it may run only once.
 */
package com.live.jk.name_auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.NameAuthBackClickListener;
import unnamed.NameAuthFrontClickListener;
import unnamed.NameAuthHoldClickListener;
import unnamed.NameAuthReverseClickListener;
import unnamed.NameAuthSubmitClickListener;

public class NameAuthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it was
     * already called.
     */
    public NameAuthActivity target;

    public View frontCardView;

    public View reverseCardView;

    public View holdCardView;

    public View backView;

    public View submitView;

    public NameAuthActivity_ViewBinding(NameAuthActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method that depend on this id, and it appears in the
        // error Butter Knife raises if the view is missing from source.
        view = Utils.findRequiredView(source, R.id.img_idcard_front, "field 'imgFrontCard' and method 'clickFront'");
        // castView checks that the found view is an ImageView and uses the shorter description in
        // its error.
        target.imgFrontCard = Utils.castView(view, R.id.img_idcard_front, "field 'imgFrontCard'", ImageView.class);
        frontCardView = view;
        // Each listener receives both this binding and the activity; the front, reverse and hold
        // slots each use their own listener class.
        view.setOnClickListener(new NameAuthFrontClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_idcard_reverse, "field 'imgIdcardReverse' and method 'imgReverse'");
        target.imgIdcardReverse = Utils.castView(view, R.id.img_idcard_reverse, "field 'imgIdcardReverse'", ImageView.class);
        reverseCardView = view;
        view.setOnClickListener(new NameAuthReverseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_hold_idcard, "field 'imgHoldCard' and method 'imgHoldCard'");
        target.imgHoldCard = Utils.castView(view, R.id.img_hold_idcard, "field 'imgHoldCard'", ImageView.class);
        holdCardView = view;
        view.setOnClickListener(new NameAuthHoldClickListener(this, target));
        // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
        // listener.
        target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_idCard, "field 'edtIdCard'", EditText.class);
        target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_realName, "field 'edtRealName'", EditText.class);
        target.linAuditing = Utils.findRequiredViewAsType(source, R.id.lin_auditing, "field 'linAuditing'", LinearLayout.class);
        target.layoutAudit = Utils.findRequiredViewAsType(source, R.id.layout_audit, "field 'layoutAudit'", LinearLayout.class);
        target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.ic_identity, "field 'imgIdentity'", ImageView.class);
        target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.audit_result, "field 'tvAuditResult'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.imgReSubmit = Utils.findRequiredViewAsType(source, R.id.re_submit, "field 'imgReSubmit'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // back and submit are bound only as click targets; the activity has no field for either of
        // them.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new NameAuthBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new NameAuthSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        NameAuthActivity target = this.target;
        // A second call to unbind fails here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFrontCard = null;
        target.imgIdcardReverse = null;
        target.imgHoldCard = null;
        target.edtIdCard = null;
        target.edtRealName = null;
        target.linAuditing = null;
        target.layoutAudit = null;
        target.imgIdentity = null;
        target.tvAuditResult = null;
        target.tvRealName = null;
        target.tvIdCard = null;
        target.imgReSubmit = null;
        target.tvStatus = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that points at this binding and the activity.
        frontCardView.setOnClickListener(null);
        frontCardView = null;
        reverseCardView.setOnClickListener(null);
        reverseCardView = null;
        holdCardView.setOnClickListener(null);
        holdCardView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
