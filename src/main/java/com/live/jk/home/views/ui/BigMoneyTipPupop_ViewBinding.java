/*
 * Binds BigMoneyTipPupop's tip text field and attaches click listeners to its confirm and close
 * buttons, which forward to the popup's handlers. The one-argument constructor uses the popup
 * itself as the search root, for the case where the popup binds against its own view tree. unbind
 * clears the field and both listeners, and it throws if called a second time.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class BigMoneyTipPupop_ViewBinding implements Unbinder {
    public BigMoneyTipPupop target;

    /**
     * Kept only so unbind can remove their listeners, since neither button has a field on the
     * popup.
     */
    public View sureBtnView;
    public View closeBtnView;

    public BigMoneyTipPupop_ViewBinding(BigMoneyTipPupop target) {
        this(target, target);
    }

    public BigMoneyTipPupop_ViewBinding(final BigMoneyTipPupop target, View source) {
        this.target = target;

        View view;
        target.big_money_tiptxt = Utils.findRequiredViewAsType(source, R.id.big_money_tiptxt, "field 'big_money_tiptxt'", TextView.class);
        // The lookup throws if the inflated layout lacks this id, so both button ids must be
        // present.
        view = Utils.findRequiredView(source, R.id.big_money_sure_btn, "method 'onSureOnClick'");
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSureOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.big_money_close_btn, "method 'onCloseOnclick'");
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        BigMoneyTipPupop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.big_money_tiptxt = null;

        // Removing each listener drops its captured reference to the popup before the view
        // reference is cleared.
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
