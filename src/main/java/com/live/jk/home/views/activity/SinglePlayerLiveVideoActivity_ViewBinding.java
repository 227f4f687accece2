/*
 * Binds views of the single-player live video screen to the activity's fields and attaches click
 * handlers for collection, back and menu, then undoes both in unbind. The one-argument constructor
 * searches the window's decor view, the other any given root view. Handlers are debounced, so taps
 * in quick succession fire once.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SinglePlayerLiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  public SinglePlayerLiveVideoActivity target;

  /**
   * The collection, back and menu views are kept only so unbind can detach their listeners.
   */
  public View collectionView;

  public View backView;

  public View menuView;

  public SinglePlayerLiveVideoActivity_ViewBinding(SinglePlayerLiveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SinglePlayerLiveVideoActivity_ViewBinding(final SinglePlayerLiveVideoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // a layout change that drops an id fails here rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", FrameLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_single_player_live_video, "field 'tvTitle'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
    View view;
    // The collection view is both a field and a click target, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
    target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIsCollection();
      }
    });
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
    // Back and menu have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'menuClick'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuClick();
      }
    });
  }

  @Override
  public void unbind() {
    SinglePlayerLiveVideoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.smashEgg = null;
    target.relativeLayout = null;
    target.tvTitle = null;
    target.tvRoomInfo = null;
    target.imgBg = null;
    target.tvCollecttion = null;
    target.imgSvg = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    collectionView.setOnClickListener(null);
    collectionView = null;
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
