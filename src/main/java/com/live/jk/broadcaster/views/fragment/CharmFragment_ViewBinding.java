/*
 * Binds CharmFragment's page indicator and view pager to views found by id in the given root. Both
 * fields are cleared again on unbind, and a second unbind throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CharmFragment_ViewBinding implements Unbinder {
  public CharmFragment target;

  @UiThread
  public CharmFragment_ViewBinding(CharmFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmFragment target = this.target;
    // Reading target and then nulling it makes unbind single-use: a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
