/*
 * Links HomeFriendActivity's annotated fields to views found under a source view, and routes
 * clicks on img_close to target.close. The one-argument constructor uses the window's decor view
 * as that source. unbind nulls every bound field and detaches the click listener; calling it a
 * second time throws.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.EventFrameLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFriendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks the binding as spent.
   */
  public HomeFriendActivity target;

  /**
   * Keeps the img_close view so unbind can later remove its click listener.
   */
  public View view7f090232;

  public HomeFriendActivity_ViewBinding(HomeFriendActivity target) {
    // Uses the decor view so every view in the activity's window can be searched.
    this(target, target.getWindow().getDecorView());
  }

  public HomeFriendActivity_ViewBinding(final HomeFriendActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.home_head_friend_back = Utils.findRequiredViewAsType(source, R.id.home_head_friend_back, "field 'home_head_friend_back'", ImageView.class);
    target.home_friend_fresh = Utils.findRequiredViewAsType(source, R.id.home_friend_fresh, "field 'home_friend_fresh'", SmartRefreshLayout.class);
    target.home_friend_recycle = Utils.findRequiredViewAsType(source, R.id.home_friend_recycle, "field 'home_friend_recycle'", RecyclerView.class);
    target.home_friend_banner = Utils.findRequiredViewAsType(source, R.id.home_friend_banner, "field 'home_friend_banner'", Banner.class);
    target.home_friend_banner_layout = Utils.findRequiredViewAsType(source, R.id.home_friend_banner_layout, "field 'home_friend_banner_layout'", RelativeLayout.class);
    target.fraPop = Utils.findRequiredViewAsType(source, R.id.fra_pop, "field 'fraPop'", EventFrameLayout.class);
    target.imgMinmize = Utils.findRequiredViewAsType(source, R.id.minimize_pop, "field 'imgMinmize'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'imgClose'", ImageView.class);
    target.friend_no_data_layout = Utils.findRequiredViewAsType(source, R.id.friend_no_data_layout, "field 'friend_no_data_layout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view7f090232 = view;
    // The debouncing listener drops rapid repeat taps, so close, and with it leaveRoom, is not
    // fired twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFriendActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_head_friend_back = null;
    target.home_friend_fresh = null;
    target.home_friend_recycle = null;
    target.home_friend_banner = null;
    target.home_friend_banner_layout = null;
    target.fraPop = null;
    target.imgMinmize = null;
    target.imgClose = null;
    target.friend_no_data_layout = null;

    view7f090232.setOnClickListener(null);
    view7f090232 = null;
  }
}
