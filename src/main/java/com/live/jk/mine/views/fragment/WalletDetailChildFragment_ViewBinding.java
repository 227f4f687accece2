/*
 * Binds WalletDetailChildFragment's views for Butter Knife: the constructor fills the refresh
 * layout and list fields from the inflated view and fails at once if either id is missing, and
 * unbind clears them; there are no click listeners to detach.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDetailChildFragment_ViewBinding implements Unbinder {
  public WalletDetailChildFragment target;

  public WalletDetailChildFragment_ViewBinding(WalletDetailChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wallet_detail_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_detail_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletDetailChildFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
