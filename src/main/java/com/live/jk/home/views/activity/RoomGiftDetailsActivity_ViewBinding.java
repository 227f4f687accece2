/*
 * Copies four views of RoomGiftDetailsActivity into its fields (title bar, refresh layout, list
 * and coin label) and nulls them in unbind(); nothing here listens for clicks.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title bar, the gift list with its refresh layout, and the week's coin total.
 */
public class RoomGiftDetailsActivity_ViewBinding implements Unbinder {
  public RoomGiftDetailsActivity target;

  public RoomGiftDetailsActivity_ViewBinding(RoomGiftDetailsActivity target) {
    // The decor view is the search root, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public RoomGiftDetailsActivity_ViewBinding(RoomGiftDetailsActivity target, View source) {
    this.target = target;

    target.defaultTitle = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'defaultTitle'", DefaultTitleLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Each required lookup throws if the id is absent or the view is not of the given class, so a
    // layout change that drops one of these ids fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWeek_coin = Utils.findRequiredViewAsType(source, R.id.tv_week_coin, "field 'tvWeek_coin'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomGiftDetailsActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same four fields the constructor set; any use of them after unbind() sees
    // null.
    target.defaultTitle = null;
    target.refresh = null;
    target.recyclerView = null;
    target.tvWeek_coin = null;
  }
}
