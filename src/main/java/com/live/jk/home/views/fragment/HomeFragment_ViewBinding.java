/*
 * Connects HomeFragment to its inflated layout. The constructor assigns the four annotated view
 * fields and routes clicks on two search views and the add view to clickSearch and clickAdd.
 * unbind undoes this by clearing the fields and removing the click listeners. It works once only,
 * since it clears target on the first call.
 */
package com.live.jk.home.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.live.ngjk.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners later.
   */
  public View view7f0903bc;

  public View view7f09028b;

  public View view7f090566;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The quoted text names the
    // field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.head_banner_home_main, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_home_main, "method 'clickSearch'");
    view7f0903bc = view;
    // The debouncing listener ignores a click that comes too soon after another one, so a quick
    // double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    // Second search entry; it calls the same clickSearch as the first.
    view = Utils.findRequiredView(source, R.id.search, "method 'clickSearch'");
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_home_main, "method 'clickAdd'");
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.indicator = null;
    target.viewPager = null;
    target.mAppBarLayout = null;

    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
  }
}
