/*
 * Looks up the refresh layout and the user list by id in the inflated view and assigns them to the
 * fragment's fields. unbind releases both references.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BroadCastUserFragment_ViewBinding implements Unbinder {
  public BroadCastUserFragment target;

  public BroadCastUserFragment_ViewBinding(BroadCastUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BroadCastUserFragment target = this.target;
    // A cleared target marks this binding as already used, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.userList = null;
  }
}
