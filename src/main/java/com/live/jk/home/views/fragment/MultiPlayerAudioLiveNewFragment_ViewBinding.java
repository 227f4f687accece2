/*
 * Connects the multi-seat audio room fragment to its inflated layout. The constructor finds each
 * required view by id, casts it to the declared widget type and assigns it to the fragment,
 * including eight seat layouts ml1 to ml8. Three more views get debounced click listeners that
 * forward to the fragment's toRankList, clickHost and clickNotification methods. Those three views
 * are kept in this object's own fields so unbind can detach their listeners after it clears the
 * fragment's view fields and the target.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class MultiPlayerAudioLiveNewFragment_ViewBinding implements Unbinder {
  public MultiPlayerAudioLiveNewFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment itself has no field for this view.
   */
  public View tvRankView;

  public View linAvatarView;

  public View rlNotificationView;

  public MultiPlayerAudioLiveNewFragment_ViewBinding(MultiPlayerAudioLiveNewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, with the quoted description in the error, when the id
    // is absent or the view has another type, so layout ids and field types must stay in step.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_audio_live, "field 'ivAvatar'", RoundedImageView.class);
    target.ml1 = Utils.findRequiredViewAsType(source, R.id.ml1, "field 'ml1'", AudioMicLayout.class);
    target.ml2 = Utils.findRequiredViewAsType(source, R.id.ml2, "field 'ml2'", AudioMicLayout.class);
    target.ml3 = Utils.findRequiredViewAsType(source, R.id.ml3, "field 'ml3'", AudioMicLayout.class);
    target.ml4 = Utils.findRequiredViewAsType(source, R.id.ml4, "field 'ml4'", AudioMicLayout.class);
    target.ml5 = Utils.findRequiredViewAsType(source, R.id.ml5, "field 'ml5'", AudioMicLayout.class);
    target.ml6 = Utils.findRequiredViewAsType(source, R.id.ml6, "field 'ml6'", AudioMicLayout.class);
    target.ml7 = Utils.findRequiredViewAsType(source, R.id.ml7, "field 'ml7'", AudioMicLayout.class);
    target.ml8 = Utils.findRequiredViewAsType(source, R.id.ml8, "field 'ml8'", AudioMicLayout.class);
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", SVGAImageView.class);
    target.svg_audio_live_room = Utils.findRequiredViewAsType(source, R.id.svg_audio_live_room, "field 'svg_audio_live_room'", SVGAImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.multiAudioHostName, "field 'tvHostName'", TextView.class);
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", ImageView.class);
    target.imgHostMic = Utils.findRequiredViewAsType(source, R.id.host_mic, "field 'imgHostMic'", ImageView.class);
    target.imgHostHeadWear = Utils.findRequiredViewAsType(source, R.id.iv_headwear, "field 'imgHostHeadWear'", SVGAImageView.class);
    target.rlMultiPlayAudioContain = Utils.findRequiredViewAsType(source, R.id.rl_multi_player_audio_contain, "field 'rlMultiPlayAudioContain'", RelativeLayout.class);
    target.rippleAnimationView = Utils.findRequiredViewAsType(source, R.id.layout_rippleAnimation, "field 'rippleAnimationView'", RippleAnimationView.class);
    target.egg_banner = Utils.findRequiredViewAsType(source, R.id.egg_banner, "field 'egg_banner'", Banner.class);
    target.rl_heart_radius_bg = Utils.findRequiredViewAsType(source, R.id.rl_heart_radius_bg, "field 'rl_heart_radius_bg'", RelativeLayout.class);
    target.ivSmallIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_icon, "field 'ivSmallIcon'", ImageView.class);
    // Click-only views are looked up without a cast, since only setOnClickListener is needed; the
    // string names the method for the error message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_rank, "method 'toRankList'");
    tvRankView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs toRankList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'clickHost'");
    linAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHost();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });

    // chatTips is resolved once from the source view's context; it is a string, so unbind does not
    // clear it.
    Context context = source.getContext();
    target.chatTips = context.getResources().getString(R.string.chat_tips);
  }

  @Override
  public void unbind() {
    MultiPlayerAudioLiveNewFragment target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind throw instead
    // of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field set in the constructor, in the same order, so the fragment holds no
    // views once the binding is cleared.
    target.ivAvatar = null;
    target.ml1 = null;
    target.ml2 = null;
    target.ml3 = null;
    target.ml4 = null;
    target.ml5 = null;
    target.ml6 = null;
    target.ml7 = null;
    target.ml8 = null;
    target.msgSendLayout = null;
    target.roomBottomLayout = null;
    target.tvGiftCount = null;
    target.imgEmoji = null;
    target.svg_audio_live_room = null;
    target.recyclerView = null;
    target.tvHostName = null;
    target.smashEgg = null;
    target.imgHostMic = null;
    target.imgHostHeadWear = null;
    target.rlMultiPlayAudioContain = null;
    target.rippleAnimationView = null;
    target.egg_banner = null;
    target.rl_heart_radius_bg = null;
    target.ivSmallIcon = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which they
    // capture through the constructor's target parameter, so a retained view cannot call into a
    // destroyed fragment.
    tvRankView.setOnClickListener(null);
    tvRankView = null;
    linAvatarView.setOnClickListener(null);
    linAvatarView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
  }
}
