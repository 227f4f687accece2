/*
 * Binds CloseListActivity's indicator, pager and back button from the inflated layout. On unbind
 * it clears those fields and detaches the back listener. The back view is held in a field so that
 * unbind can still reach it after construction.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CloseListBackClickListener;

public class CloseListActivity_ViewBinding implements Unbinder {
  public CloseListActivity target;

  public View backView;

  public CloseListActivity_ViewBinding(CloseListActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_close_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_close_list, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new CloseListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseListActivity target = this.target;
    // A null target marks the binding as spent, so a second unbind throws IllegalStateException
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
