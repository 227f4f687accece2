/*
 * Fills RoomManagerControlFragment's edtInput and recyclerView (from id admin_list) from the given
 * root, and makes a debounced tap on the tvCancel view call cancel(). unbind() nulls both fields
 * and detaches the listener.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

/**
 * Binds the search input and the admin list, and routes tvCancel's click to cancel().
 */
public class RoomManagerControlFragment_ViewBinding implements Unbinder {
    public RoomManagerControlFragment target;

    /**
     * Kept so unbind() can detach the click listener.
     */
    public View cancelView;

    /**
     * The source view must be the fragment's inflated root; the lookups only search within it.
     */
    public RoomManagerControlFragment_ViewBinding(final RoomManagerControlFragment target, View source) {
        this.target = target;

        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.admin_list, "field 'recyclerView'", RecyclerView.class);
        // The click view is found by the id tvCancel and stored only in this binding, not in the
        // fragment.
        View view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        RoomManagerControlFragment target = this.target;
        // A second unbind() throws, because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtInput = null;
        target.recyclerView = null;

        // cancelView is set in every constructed binding, because a missing tvCancel throws first;
        // clearing the listener drops the captured fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
