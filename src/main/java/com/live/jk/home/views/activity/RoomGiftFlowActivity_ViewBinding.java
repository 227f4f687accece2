/*
 * Connects RoomGiftFlowActivity's annotated fields and click methods to its inflated views. The
 * constructor looks up each view by id and stores it in the matching activity field. For the three
 * clickable labels and the back view it also sets a debouncing listener that forwards to
 * onViewClicked or back. Those four views are kept here so unbind can detach their listeners;
 * unbind then nulls every bound field so the activity's views can be released, and a second call
 * fails.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

public class RoomGiftFlowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  public RoomGiftFlowActivity target;

  public View tvStartDataView;
  public View tvEndDataView;
  public View tvStartView;
  public View backView;

  public RoomGiftFlowActivity_ViewBinding(RoomGiftFlowActivity target) {
    // Without an explicit root, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoomGiftFlowActivity_ViewBinding(final RoomGiftFlowActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field or method in the error raised when a required view is missing
    // from the layout.
    target.defaultTitle = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'defaultTitle'", DefaultTitleLayout.class);
    target.tvWeekCoin = Utils.findRequiredViewAsType(source, R.id.tv_week_coin, "field 'tvWeekCoin'", TextView.class);
    target.tvYesterdayCoin = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_coin, "field 'tvYesterdayCoin'", TextView.class);
    target.tvPrevWeekCoin = Utils.findRequiredViewAsType(source, R.id.tv_prev_week_coin, "field 'tvPrevWeekCoin'", TextView.class);
    target.tvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'tvTodayCoin'", TextView.class);
    // Clickable views are first found as plain Views so the same reference can both be cast into
    // the field and be given a listener.
    view = Utils.findRequiredView(source, R.id.tv_start_data, "field 'tvStartData' and method 'onViewClicked'");
    target.tvStartData = Utils.castView(view, R.id.tv_start_data, "field 'tvStartData'", TextView.class);
    tvStartDataView = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a double tap does
    // not open two pickers or two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStartDat = Utils.findRequiredViewAsType(source, R.id.rl_start_dat, "field 'rlStartDat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_data, "field 'tvEndData' and method 'onViewClicked'");
    target.tvEndData = Utils.castView(view, R.id.tv_end_data, "field 'tvEndData'", TextView.class);
    tvEndDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEndData = Utils.findRequiredViewAsType(source, R.id.rl_end_data, "field 'rlEndData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field in the activity, so only the reference kept here allows its listener to be
    // removed later.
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
    RoomGiftFlowActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTitle = null;
    target.tvWeekCoin = null;
    target.tvYesterdayCoin = null;
    target.tvPrevWeekCoin = null;
    target.tvTodayCoin = null;
    target.tvStartData = null;
    target.rlStartDat = null;
    target.tvEndData = null;
    target.rlEndData = null;
    target.tvStart = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // callbacks into the activity.
    tvStartDataView.setOnClickListener(null);
    tvStartDataView = null;
    tvEndDataView.setOnClickListener(null);
    tvEndDataView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
