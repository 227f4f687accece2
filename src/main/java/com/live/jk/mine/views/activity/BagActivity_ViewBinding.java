/*
 * Binds BagActivity's refresh layout, grid, title bar, avatar and count text view from the
 * inflated source, and attaches a back click listener built with this binding and the target.
 * unbind() nulls those fields, detaches the listener and drops the target, so a second call
 * throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BagBackClickListener;

public class BagActivity_ViewBinding implements Unbinder {
    public BagActivity target;

    public View backView;

    public BagActivity_ViewBinding(BagActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the activity's
        // fields are non-null once construction finishes.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_bag, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'recyclerView'", RecyclerView.class);
        target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'ivAvatar'", RoundedImageView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.gift_num, "field 'tvGiftNum'", TextView.class);


        View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BagBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        BagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.defaultTitleLayout = null;
        target.ivAvatar = null;
        target.tvGiftNum = null;

        // Detaching the listener keeps a later tap on back from reaching the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
