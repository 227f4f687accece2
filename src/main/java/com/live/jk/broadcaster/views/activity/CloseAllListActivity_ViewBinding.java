/*
 * Binds CloseAllListActivity's title bar, list and back button from the inflated layout. The back
 * view is kept in a field so that unbind can remove the CloseAllListBackClickListener attached in
 * the constructor.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

import unnamed.CloseAllListBackClickListener;

public class CloseAllListActivity_ViewBinding implements Unbinder {
  public CloseAllListActivity target;

  public View backView;

  public CloseAllListActivity_ViewBinding(CloseAllListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view has the wrong type, so layout
    // edits surface here.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_all_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new CloseAllListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of repeating the cleanup.
    this.target = null;

    target.titleLayout = null;
    target.recyclerView = null;

    // The listener was built with this binding and the target, so it is detached along with the
    // other references.
    backView.setOnClickListener(null);
    backView = null;
  }
}
