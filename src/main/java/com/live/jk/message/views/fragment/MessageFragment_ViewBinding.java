/*
 * Binds MessageFragment's refresh layout and list view, attaches a click listener to the contract
 * icon, and undoes all three on unbind.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ContractClickListener;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  public View contractView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_main, "field 'recyclerView'", RecyclerView.class);
    // Throws if the view is missing. The quoted method name appears in the error message.
    view = Utils.findRequiredView(source, R.id.iv_contract_message_main, "method 'clickContract'");
    // Kept so that unbind can remove the listener set on the next line.
    contractView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new ContractClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listener means the view no longer references it, and through it the fragment,
    // after unbind.
    contractView.setOnClickListener(null);
    contractView = null;
  }
}
