/*
 * Binds MessageSessionActivity's annotated fields and click handlers to views in the inflated
 * layout. The constructor looks up each view by id, stores typed references into the activity, and
 * attaches debounced click listeners that call the matching activity method. Each clickable view
 * is kept in a field so unbind can detach its listener later. Unbind then nulls every reference,
 * and a second call is rejected.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageSessionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, which is how a repeated unbind is detected.
   */
  public MessageSessionActivity target;

  /**
   * Each view field below holds a clicked view only so unbind can remove its listener.
   */
  public View viewImgMore;

  public View viewImgSendImg;

  public View viewImgSendVideo;

  public View viewImgSendRedPacket;

  public View viewRoomStatus;

  public View viewBack;

  public View viewSendMessage;

  public View viewGift;

  public View viewVideo;

  public View viewFace;

  public MessageSessionActivity_ViewBinding(final MessageSessionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type, so a layout change breaks here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_session, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_session, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_message_session, "field 'etInput'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_message_session, "field 'llBottom'", LinearLayout.class);
    target.rlMoreGroups = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'rlMoreGroups'", RelativeLayout.class);
    target.consMore = Utils.findRequiredViewAsType(source, R.id.constra_more, "field 'consMore'", ConstraintLayout.class);
    target.serviceList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'serviceList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'imgMore'");
    // The cast only checks that the view is an ImageView. The activity keeps no field for it, and
    // only the click handler is wired.
    Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    viewImgMore = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send_img, "field 'imgSendImg' and method 'imgSendImg'");
    target.imgSendImg = Utils.castView(view, R.id.img_send_img, "field 'imgSendImg'", TextView.class);
    viewImgSendImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSendImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send_video, "field 'imgSendVideo' and method 'imgSendVideo'");
    target.imgSendVideo = Utils.castView(view, R.id.img_send_video, "field 'imgSendVideo'", TextView.class);
    viewImgSendVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSendVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send_red_packet, "field 'imgSendRedPacket' and method 'setImgSendRedPacket'");
    target.imgSendRedPacket = Utils.castView(view, R.id.img_send_red_packet, "field 'imgSendRedPacket'", TextView.class);
    viewImgSendRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImgSendRedPacket();
      }
    });
    // The room-status container is both stored in the activity and made clickable, so tapping it
    // runs setJoinRoom.
    view = Utils.findRequiredView(source, R.id.rl_contain_room_status, "field 'rlContainRoomStatus' and method 'setJoinRoom'");
    target.rlContainRoomStatus = Utils.castView(view, R.id.rl_contain_room_status, "field 'rlContainRoomStatus'", RelativeLayout.class);
    viewRoomStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setJoinRoom();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Back, send, gift, video and face are bound only for clicks. Their descriptions name just the
    // method, since no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message_session, "method 'sendMessage'");
    viewSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_message_session, "method 'showGiftDialog'");
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGiftDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'video'");
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_message_session, "method 'showFaceGroup'");
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFaceGroup();
      }
    });
  }

  @Override
  public void unbind() {
    MessageSessionActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields releases the views, so the activity no longer holds references
    // to them after unbinding.
    target.title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etInput = null;
    target.llBottom = null;
    target.rlMoreGroups = null;
    target.consMore = null;
    target.serviceList = null;
    target.imgSendImg = null;
    target.imgSendVideo = null;
    target.imgSendRedPacket = null;
    target.rlContainRoomStatus = null;
    target.ivHead = null;
    target.tvName = null;

    // Each listener is removed before the reference is dropped, so a late click cannot reach the
    // unbound activity.
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewImgSendImg.setOnClickListener(null);
    viewImgSendImg = null;
    viewImgSendVideo.setOnClickListener(null);
    viewImgSendVideo = null;
    viewImgSendRedPacket.setOnClickListener(null);
    viewImgSendRedPacket = null;
    viewRoomStatus.setOnClickListener(null);
    viewRoomStatus = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
  }
}
