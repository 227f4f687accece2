/*
 * Assigns bagLayout from the layout by ID. unbind nulls it and rejects a second call.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.BagPagerLayout;
import com.live.ngjk.R;

public class BagFragment_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    public BagFragment target;

    public BagFragment_ViewBinding(BagFragment target, View source) {
        this.target = target;

        target.bagLayout = Utils.findRequiredViewAsType(source, R.id.bag_layout, "field 'bagLayout'", BagPagerLayout.class);
    }

    @Override
    public void unbind() {
        BagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bagLayout = null;
    }
}
