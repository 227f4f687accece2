/*
 * Binds FortuneListFragment's indicator and viewPager fields to views found by id in source, and
 * unbind clears them again; a second unbind throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FortuneListFragment_ViewBinding implements Unbinder {
  public FortuneListFragment target;

  public FortuneListFragment_ViewBinding(FortuneListFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong class throws with the quoted field name in
    // the message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FortuneListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
