/*
 * Connects CloseRoomActivity's nine view fields to its layout and routes clicks on the backHome
 * view to target.backHome(). unbind nulls every field and removes the click listener. It can run
 * only once, because target is cleared first.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class CloseRoomActivity_ViewBinding implements Unbinder {
  public CloseRoomActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  public View backHomeView;

  public CloseRoomActivity_ViewBinding(CloseRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listener below can capture it.
   */
  public CloseRoomActivity_ViewBinding(final CloseRoomActivity target, View source) {
    this.target = target;

    target.imgLivePortrait = Utils.findRequiredViewAsType(source, R.id.live_portrait, "field 'imgLivePortrait'", ImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.txt_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvLiveDuration = Utils.findRequiredViewAsType(source, R.id.live_duration, "field 'tvLiveDuration'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.watchNum, "field 'tvWatchNum'", TextView.class);
    target.tvAddFans = Utils.findRequiredViewAsType(source, R.id.add_fans, "field 'tvAddFans'", TextView.class);
    target.tvRewradCoin = Utils.findRequiredViewAsType(source, R.id.reward_coin, "field 'tvRewradCoin'", TextView.class);
    target.linCircleShare = Utils.findRequiredViewAsType(source, R.id.ll0_share, "field 'linCircleShare'", LinearLayout.class);
    target.linFriendShare = Utils.findRequiredViewAsType(source, R.id.ll1_share, "field 'linFriendShare'", LinearLayout.class);
    target.linQQShare = Utils.findRequiredViewAsType(source, R.id.ll2_share, "field 'linQQShare'", LinearLayout.class);
    View view;
    // Throws if backHome is absent, and names the method in the message.
    view = Utils.findRequiredView(source, R.id.backHome, "method 'backHome'");
    backHomeView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click's reset has run,
    // so a fast double tap calls backHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
  }

  @Override
  public void unbind() {
    CloseRoomActivity target = this.target;
    // A second call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLivePortrait = null;
    target.tvPeopleName = null;
    target.tvLiveDuration = null;
    target.tvWatchNum = null;
    target.tvAddFans = null;
    target.tvRewradCoin = null;
    target.linCircleShare = null;
    target.linFriendShare = null;
    target.linQQShare = null;

    // Removing the listener drops the captured target, so the view no longer holds onto the
    // activity.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
