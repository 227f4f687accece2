/*
 * Binder built on ButterKnife's Unbinder for OneToOneChatActivity. The constructor looks up each
 * required view under the given source view, assigns twelve of them to the activity's fields and
 * sets click listeners on five more. unbind reverses this: it nulls those fields, detaches the
 * listeners and drops its own references. It may run only once per binder.
 */
package com.live.jk.single.views;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;
import com.zhangyf.gift.RewardLayout;

import unnamed.ClickMsgListener;
import unnamed.FinishCallListener;
import unnamed.GiftClickListener;
import unnamed.OneToOneBeautyClickListener;
import unnamed.SwitchCameraClickListener;

public class OneToOneChatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  public OneToOneChatActivity target;

  /**
   * The five view fields keep the clickable views, so unbind can remove their listeners without
   * another lookup.
   */
  public View viewImgCancel;

  public View viewLlMsg;

  public View viewIcSwitchCamera;

  public View viewIcBeauty;

  public View viewIcGift;

  public OneToOneChatActivity_ViewBinding(final OneToOneChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the quoted field if the id is absent
    // from source or the view has another type, so a layout missing any of these ids can't be
    // bound.
    target.minePreview = Utils.findRequiredViewAsType(source, R.id.preview_mine, "field 'minePreview'", TextureView.class);
    target.userPreview = Utils.findRequiredViewAsType(source, R.id.user_preview, "field 'userPreview'", SurfaceView.class);
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'recyclerView'", RecyclerView.class);
    target.tvUserCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'tvUserCoin'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Chronometer.class);
    // imgSwitch comes from R.id.ic_switch, which is a different id from the ic_switch_camera view
    // that gets the switchCamera listener below.
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.ic_switch, "field 'imgSwitch'", ImageView.class);
    target.imgBlur = Utils.findRequiredViewAsType(source, R.id.img_small_blur, "field 'imgBlur'", ImageView.class);
    target.imgBigBlur = Utils.findRequiredViewAsType(source, R.id.big_blur, "field 'imgBigBlur'", ImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward, "field 'rewardLayout'", RewardLayout.class);
    target.linBlur = Utils.findRequiredViewAsType(source, R.id.blur_switch, "field 'linBlur'", LinearLayout.class);
    target.linCoin = Utils.findRequiredViewAsType(source, R.id.lin_coin, "field 'linCoin'", LinearLayout.class);
    // The quoted text names the activity method the listener targets; each listener object
    // receives both this binder and the target activity.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'finishCall'");
    viewImgCancel = view;
    view.setOnClickListener(new FinishCallListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'clickMsg'");
    viewLlMsg = view;
    view.setOnClickListener(new ClickMsgListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_switch_camera, "method 'switchCamera'");
    viewIcSwitchCamera = view;
    view.setOnClickListener(new SwitchCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_beauty, "method 'beauty'");
    viewIcBeauty = view;
    view.setOnClickListener(new OneToOneBeautyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_gift, "method 'gift'");
    viewIcGift = view;
    view.setOnClickListener(new GiftClickListener(this, target));
  }

  @Override
  public void unbind() {
    OneToOneChatActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minePreview = null;
    target.userPreview = null;
    target.msgSendLayout = null;
    target.recyclerView = null;
    target.tvUserCoin = null;
    target.timer = null;
    target.imgSwitch = null;
    target.imgBlur = null;
    target.imgBigBlur = null;
    target.rewardLayout = null;
    target.linBlur = null;
    target.linCoin = null;

    // Setting each listener to null means the views no longer reference the listener objects,
    // which hold this binder and the activity.
    viewImgCancel.setOnClickListener(null);
    viewImgCancel = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
    viewIcSwitchCamera.setOnClickListener(null);
    viewIcSwitchCamera = null;
    viewIcBeauty.setOnClickListener(null);
    viewIcBeauty = null;
    viewIcGift.setOnClickListener(null);
    viewIcGift = null;
  }
}
