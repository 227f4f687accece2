/*
 * Binds BlackListActivity's refresh layout and list from the inflated source, and attaches a back
 * click listener built with this binding and the target. unbind() nulls the two fields, detaches
 * the listener and drops the target, so a second call throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BackClickListener3;

public class BlackListActivity_ViewBinding implements Unbinder {
    public BlackListActivity target;

    public View backView;

    public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
        this.target = target;

        // The id srl must resolve to a SmartRefreshLayout, or the lookup throws at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'recyclerView'", RecyclerView.class);


        View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BackClickListener3(this, target));
    }

    @Override
    public void unbind() {
        BlackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
