/*
 * Looks up the rank screen's indicator and pager into the activity and attaches a click listener
 * to the back view. The binding holds the back view so unbind can detach its listener. Each lookup
 * throws when its id is missing or has the wrong type, and unbind throws if repeated.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.RankBackClickListener;

public class RankActivity_ViewBinding implements Unbinder {
  public RankActivity target;

  public View backView;

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_close_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_close_list, "field 'viewPager'", ViewPager.class);

    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new RankBackClickListener(this,target));
  }

  @Override
  public void unbind() {

    // The local copy lets the activity's fields be cleared after this.target has been set to null.
    RankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.indicator = null;
    target.viewPager = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
