/*
 * Binds MsgBottomDialong's refresh layout and list from a root view, and clears them again on
 * unbind.
 */
package com.live.jk.home.views.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgBottomDialong_ViewBinding implements Unbinder {
  public MsgBottomDialong target;

  @UiThread
  public MsgBottomDialong_ViewBinding(MsgBottomDialong target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or is not of the given
    // type, so a layout change fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_main, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBottomDialong target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
