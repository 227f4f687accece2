/*
 * Binds LoadMusicActivity's title bar, list and refresh layout by id in the constructor and clears
 * the same three fields in unbind(), with no click handling.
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
 * Binds the title bar and the local music list with its refresh layout.
 */
public class LoadMusicActivity_ViewBinding implements Unbinder {
  public LoadMusicActivity target;

  public LoadMusicActivity_ViewBinding(LoadMusicActivity target) {
    // Uses the decor view as the root for lookups, so construct this only after the activity's
    // content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public LoadMusicActivity_ViewBinding(LoadMusicActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another class throws at that line, and no
    // later field gets bound.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LoadMusicActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.recylist = null;
    target.refresh = null;
  }
}
