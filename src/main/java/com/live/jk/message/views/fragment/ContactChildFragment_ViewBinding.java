/*
 * Binds ContactChildFragment's refresh layout and list view from the inflated layout, and clears
 * those fields again on unbind.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactChildFragment_ViewBinding implements Unbinder {
  public ContactChildFragment target;

  public ContactChildFragment_ViewBinding(ContactChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contact_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactChildFragment target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
