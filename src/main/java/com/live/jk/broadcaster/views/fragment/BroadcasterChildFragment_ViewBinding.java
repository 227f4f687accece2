/*
 * Binds BroadcasterChildFragment's refresh layout, list and popup container by ID. It gives the
 * close and enter icons one listener object each, holding the binding and the fragment. unbind
 * clears these fields and listeners, and can run only once.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BroadcasterChildClickListener;
import unnamed.BroadcasterChildClickListener2;

public class BroadcasterChildFragment_ViewBinding implements Unbinder {
    public BroadcasterChildFragment target;

    public View ivCloseView;
    public View ivIntoView;


    public BroadcasterChildFragment_ViewBinding(BroadcasterChildFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_broadcaster_child, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_broadcaster_child, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws otherwise. The quoted
        // text names the field and method in that error.
        ImageView ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new BroadcasterChildClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_into, "field 'ivInto' and method 'onViewClicked'");
        ImageView ivInto = Utils.castView(view, R.id.iv_into, "field 'ivInto'", ImageView.class);
        ivIntoView = view;
        // The enter icon has its own listener class, separate from the close icon's.
        view.setOnClickListener(new BroadcasterChildClickListener2(this, target));
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BroadcasterChildFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.rlContent = null;

        // Detaching the listeners drops the icons' references to the fragment.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivIntoView.setOnClickListener(null);
        ivIntoView = null;
    }
}
