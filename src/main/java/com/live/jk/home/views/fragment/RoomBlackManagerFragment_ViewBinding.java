/*
 * Binds RoomBlackManagerFragment's list and search input from the view tree passed in, and sends
 * debounced taps on the cancel view to cancel(). unbind() clears both fields and detaches that
 * listener.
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
 * Binds the black list and the search input, and routes cancel's click to cancel().
 */
public class RoomBlackManagerFragment_ViewBinding implements Unbinder {
    public RoomBlackManagerFragment target;

    /**
     * Kept so unbind() can detach the click listener.
     */
    public View cancelView;

    /**
     * There is no one-argument form here: the caller passes the fragment's root view as source,
     * and it must already contain all three ids.
     */
    public RoomBlackManagerFragment_ViewBinding(final RoomBlackManagerFragment target, View source) {
        this.target = target;

        // The RecyclerView comes from the id admin_list; the field name and the id differ.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.admin_list, "field 'recyclerView'", RecyclerView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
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
        RoomBlackManagerFragment target = this.target;
        // A second unbind() throws, because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edtInput = null;

        // cancelView cannot be null here, because the constructor throws when the cancel id is
        // missing; clearing the listener drops the fragment it captured.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
