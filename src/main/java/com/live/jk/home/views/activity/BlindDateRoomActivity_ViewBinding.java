/*
 * Connects BlindDateRoomActivity's view fields to its layout. The constructor looks up each view
 * by id and assigns it to the matching field. unbind nulls those fields again and works only once
 * per binding.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BlindDateRoomActivity_ViewBinding implements Unbinder {
  public BlindDateRoomActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set or the lookups fail.
   */
  public BlindDateRoomActivity_ViewBinding(BlindDateRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlindDateRoomActivity_ViewBinding(BlindDateRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRoomOnline = Utils.findRequiredViewAsType(source, R.id.tv_room_online, "field 'tvRoomOnline'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.rlLeftContain = Utils.findRequiredViewAsType(source, R.id.rl_left_contain, "field 'rlLeftContain'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.rlBkindDate = Utils.findRequiredViewAsType(source, R.id.rl_bkind_date, "field 'rlBkindDate'", RecyclerView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    BlindDateRoomActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.tvTitle = null;
    target.tvRoomOnline = null;
    target.tvFollow = null;
    target.rlLeftContain = null;
    target.tvClose = null;
    target.tvHeartRate = null;
    target.rlBkindDate = null;
    target.tvCollection = null;
    target.imgSvg = null;
  }
}
