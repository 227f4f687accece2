/*
 * Binds the invite screen's diamond text, rule list and title layout into the activity, and
 * attaches click listeners to the back and share views; unbind clears all of them. Each lookup
 * throws if its id is missing from the inflated layout. The back and share views have no activity
 * field, so this binding keeps them in viewBack and viewShare to detach their listeners later.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

import unnamed.InviteBackClickListener;
import unnamed.InviteShareClickListener;

public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity target;

  public View viewBack;

  public View viewShare;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_invite, "field 'tvDiamond'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule_invite, "field 'recyclerView'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new InviteBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share_invite, "method 'clickShare'");
    viewShare = view;
    view.setOnClickListener(new InviteShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiamond = null;
    target.recyclerView = null;
    target.titleLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
