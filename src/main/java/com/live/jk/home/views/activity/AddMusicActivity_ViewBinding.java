/*
 * Looks up three required views of AddMusicActivity by id and stores them in the activity's
 * fields, then nulls those fields in unbind(). No click handlers are attached, so unbinding only
 * clears references.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, the song list and the title bar.
 */
public class AddMusicActivity_ViewBinding implements Unbinder {
  public AddMusicActivity target;

  public AddMusicActivity_ViewBinding(AddMusicActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's layout
    // is set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddMusicActivity_ViewBinding(AddMusicActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
  }

  @Override
  public void unbind() {
    AddMusicActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recylist = null;
    target.content = null;
  }
}
