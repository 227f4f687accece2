/*
 * Binds a VideoCertActivity to its inflated layout. The constructor finds each required view under
 * source and stores typed references in the activity's fields. It attaches click listeners to the
 * video, change-camera, save and back views, and keeps each clicked view so unbind can detach its
 * listener later. unbind may run only once, because it clears target first and a second call hits
 * the guard.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.live.ngjk.R;
import com.otaliastudios.cameraview.CameraView;

import unnamed.VideoCertBackListener;
import unnamed.VideoCertChangeCameraListener;
import unnamed.VideoCertSaveListener;
import unnamed.VideoCertVideoListener;

public class VideoCertActivity_ViewBinding implements Unbinder {
  public VideoCertActivity target;

  public View viewVideo;

  public View viewChangeCamera;

  public View viewSave;

  public View viewBack;

  public VideoCertActivity_ViewBinding(final VideoCertActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field cast and a listener, so the cast
    // and the listener apply to the same instance.
    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.cv_video_cert, "field 'camera'", CameraView.class);
    // The description string names both the field and the click method, so a missing-view error
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_video_video_cert, "field 'ivVideo' and method 'video'");
    target.ivVideo = Utils.castView(view, R.id.iv_video_video_cert, "field 'ivVideo'", ImageView.class);
    viewVideo = view;
    // Each listener gets this binding and the target, so a click can reach the activity's matching
    // method.
    view.setOnClickListener(new VideoCertVideoListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera' and method 'changeCamera'");
    target.ivChangeCamera = Utils.castView(view, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera'", ImageView.class);
    viewChangeCamera = view;
    view.setOnClickListener(new VideoCertChangeCameraListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_save_video_cert, "field 'ivSave' and method 'save'");
    target.ivSave = Utils.castView(view, R.id.iv_save_video_cert, "field 'ivSave'", ImageView.class);
    viewSave = view;
    view.setOnClickListener(new VideoCertSaveListener(this, target));
    // jz_video and camera are field-only bindings, so nothing is stored for them here and unbind
    // only nulls the fields.
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
    // The back view is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new VideoCertBackListener(this, target));
  }

  @Override
  public void unbind() {
    VideoCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.ivVideo = null;
    target.ivChangeCamera = null;
    target.ivSave = null;
    target.jz_video = null;

    // Listeners are removed from the stored views, not from the activity's fields, which are
    // already null by this point.
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
