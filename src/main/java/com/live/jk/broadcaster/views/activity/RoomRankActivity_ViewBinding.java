/*
 * Looks up the room rank screen's indicator and pager into the activity and attaches a click
 * listener to the back view. The binding keeps the back view so that unbind can remove that
 * listener. Lookups throw on a missing or mistyped id, and unbind throws if it is called a second
 * time.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.RoomRankBackClickListener;

public class RoomRankActivity_ViewBinding implements Unbinder {
  public RoomRankActivity target;

  public View backView;

  public RoomRankActivity_ViewBinding(final RoomRankActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_close_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_close_list, "field 'viewPager'", ViewPager.class);

    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener holds this binding and the activity until unbind clears it.
    view.setOnClickListener(new RoomRankBackClickListener(this,target));
  }

  @Override
  public void unbind() {

    RoomRankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind reach the check above.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
