/*
 * Binds the ID-card certification screen's views to its activity fields and attaches click
 * listeners to the front, back, in-hand, back-arrow and save views; unbind reverses it. The
 * constructor looks up each id in the source view and writes the result straight into the
 * activity's fields, so those fields are usable only after construction. The five clickable views
 * are also kept in this binding's own fields, because unbind still needs them to detach the
 * listeners after the activity's fields are cleared.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.BackClickListener5;
import unnamed.IdCardBackClickListener;
import unnamed.IdCardFrontClickListener;
import unnamed.InHandPhotoClickListener;
import unnamed.SaveButtonClickListener;

public class IdCardCertActivity_ViewBinding implements Unbinder {
  public IdCardCertActivity target;

  public View viewIdCardFront;

  public View viewIdCardBack;

  public View viewIdCardInHand;

  public View viewBack;

  public View viewSave;

  public IdCardCertActivity_ViewBinding(final IdCardCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used only in that error message. The same view is then cast, stored in the activity and
    // remembered in viewIdCardFront; the back and in-hand images repeat this pattern.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'clickFront'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    view.setOnClickListener(new IdCardFrontClickListener(this, target));
    // Background and camera-icon images get no listener, so findRequiredViewAsType looks up and
    // casts in one call and nothing is kept here for unbind.
    target.ivIdCardFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_bg, "field 'ivIdCardFrontBg'", ImageView.class);
    target.ivTakePhotoFront = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_front, "field 'ivTakePhotoFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'clickBack'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new IdCardBackClickListener(this, target));
    target.ivIdCardBackBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_bg, "field 'ivIdCardBackBg'", ImageView.class);
    target.ivTakePhotoBack = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_back, "field 'ivTakePhotoBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand' and method 'clickInHand'");
    target.ivIdCardInHand = Utils.castView(view, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand'", ImageView.class);
    viewIdCardInHand = view;
    view.setOnClickListener(new InHandPhotoClickListener(this, target));
    target.ivIdCardInHandBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_in_hand_bg, "field 'ivIdCardInHandBg'", ImageView.class);
    target.ivTakePhotoInHand = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_in_hand, "field 'ivTakePhotoInHand'", ImageView.class);
    // The back and save views are only listener targets with no activity field, so viewBack and
    // viewSave are the only references to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save_id_card_cert, "method 'clickSave'");
    viewSave = view;
    view.setOnClickListener(new SaveButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    IdCardCertActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCardFront = null;
    target.ivIdCardFrontBg = null;
    target.ivTakePhotoFront = null;
    target.ivIdCardBack = null;
    target.ivIdCardBackBg = null;
    target.ivTakePhotoBack = null;
    target.ivIdCardInHand = null;
    target.ivIdCardInHandBg = null;
    target.ivTakePhotoInHand = null;

    // Each listener was built with this binding and the activity, so removing it stops the views
    // from holding those objects.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewIdCardInHand.setOnClickListener(null);
    viewIdCardInHand = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
