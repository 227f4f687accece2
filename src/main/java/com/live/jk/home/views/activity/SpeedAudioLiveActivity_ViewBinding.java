/*
 * Binds views of the speed audio room screen to the activity's fields and attaches five debounced
 * click handlers, then undoes both in unbind. Lookups throw when an id is missing or has the wrong
 * view type, so layout mismatches surface at bind time. The avatar panel bound here is the one
 * HideAvatarObserver hides after its request succeeds.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SpeedAudioLiveActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses null to detect a repeat call.
   */
  public SpeedAudioLiveActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  public View collectionView;

  public View musicView;

  public View backView;

  public View notificationView;

  public View menuView;

  public SpeedAudioLiveActivity_ViewBinding(SpeedAudioLiveActivity target) {
    // Without a given root view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SpeedAudioLiveActivity_ViewBinding(final SpeedAudioLiveActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.multiAudioRoomTitle, "field 'tvTitle'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
    target.tvRoomGIft = Utils.findRequiredViewAsType(source, R.id.room_gift, "field 'tvRoomGIft'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
    View view;
    // Looked up once and then cast because the view is both a field and a click target; the music
    // view below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
    target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIsCollection();
      }
    });
    target.imgRoomBlock = Utils.findRequiredViewAsType(source, R.id.iv_room_block, "field 'imgRoomBlock'", ImageView.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
    // Read by HideAvatarObserver, which sets it to GONE, so it must be bound before that
    // observer's request returns.
    target.relAvatar = Utils.findRequiredViewAsType(source, R.id.lin_avatar, "field 'relAvatar'", RelativeLayout.class);
    target.imgVideoAvatar = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'imgVideoAvatar'", ImageView.class);
    target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'imgRefuse'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'setMusic'");
    target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", ImageView.class);
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMusic();
      }
    });
    target.img_svg_car = Utils.findRequiredViewAsType(source, R.id.img_svg_car, "field 'img_svg_car'", SVGAImageView.class);
    // Back, notification and menu bind no field, only a click handler that calls the activity
    // method.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Debounced, so a second tap arriving before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'clickNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNotification();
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
    SpeedAudioLiveActivity target = this.target;
    // Calling unbind twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity holds no stale view
    // references after unbinding.
    target.mViewPager = null;
    target.tvTitle = null;
    target.tvRoomInfo = null;
    target.tvRoomGIft = null;
    target.relativeLayout = null;
    target.imgBg = null;
    target.tvCollecttion = null;
    target.imgRoomBlock = null;
    target.imgSvg = null;
    target.relAvatar = null;
    target.imgVideoAvatar = null;
    target.imgRefuse = null;
    target.tvUserName = null;
    target.imgVideo = null;
    target.tvMusic = null;
    target.img_svg_car = null;

    // Listeners are removed because the anonymous classes capture the activity; without this the
    // views would keep it reachable.
    collectionView.setOnClickListener(null);
    collectionView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    backView.setOnClickListener(null);
    backView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
