/*
 * Attaches GiftRecordActivity's views and back handler. The constructor assigns the refresh
 * layout, list and title layout from the layout and routes back clicks to back(), and unbind
 * undoes this once.
 */
package com.live.jk.message.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftRecordActivity_ViewBinding implements Unbinder {
  public GiftRecordActivity target;

  public View backView;

  public GiftRecordActivity_ViewBinding(final GiftRecordActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_gift_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gift_record, "field 'recyclerView'", RecyclerView.class);
    // The title layout is looked up under the content id; like the other required lookups, a
    // missing or mistyped view throws here.
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    GiftRecordActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.defaultTitleLayout = null;

    // Clearing the listener releases the click callback's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
