/*
 * Binds the invite-detail screen's refresh layout and RecyclerView into the activity, and attaches
 * a click listener to the back view. That view has no activity field, so it is kept in viewBack
 * for unbind. A missing id makes a lookup throw. A second unbind call throws; the first one nulls
 * the fields and detaches the listener.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.InviteDetailBackClickListener;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  public InviteDetailActivity target;

  public View viewBack;

  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_invite_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_detail, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new InviteDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
