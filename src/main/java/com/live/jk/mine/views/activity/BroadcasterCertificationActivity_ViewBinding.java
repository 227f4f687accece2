/*
 * Wires the certification activity to its layout. The constructor looks up each required view,
 * stores it in the activity's bound fields, and attaches one click listener per clickable row,
 * keeping those rows in its own fields. unbind reverses this by clearing the activity's fields and
 * detaching every listener, and it may run only once per binding. Both methods must cover the same
 * views, or a listener or field is left behind after unbinding.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.BackClickListener;
import unnamed.BirthdayClickListener;
import unnamed.BroadcasterCertClickListener;
import unnamed.BroadcasterCertificationClickListener;
import unnamed.BroadcasterCertificationClickListener2;
import unnamed.BroadcasterCityClickListener;
import unnamed.CardClickListener;
import unnamed.CommitClickListener;
import unnamed.ConstellationClickListener;
import unnamed.HeightClickListener2;
import unnamed.NameClickListener;
import unnamed.PhoneClickListener;
import unnamed.PhotoClickListener;
import unnamed.SexClickListener;
import unnamed.SignatureClickListener;

/**
 * Binding object implementing ButterKnife's Unbinder. target is the activity whose fields it
 * fills, and it is set to null on unbind.
 */
public class BroadcasterCertificationActivity_ViewBinding implements Unbinder {
  public BroadcasterCertificationActivity target;
  
  /**
   * Clickable views kept only so unbind can remove their listeners; none of them is assigned to
   * the activity.
   */
  public View viewBack;
  
  public View viewName;
  
  public View viewPhone;
  
  public View viewSex;
  
  public View viewHeight;
  
  public View viewWeight;
  
  public View viewBirthday;
  
  public View viewConstellation;
  
  public View viewCity;
  
  public View viewSignature;
  
  public View viewLabel;
  
  public View viewCard;
  
  public View viewVideo;
  
  public View viewPhoto;
  
  public View viewCommit;
  
  /**
   * source is the root view searched for every id, so the layout must already be inflated for the
   * lookups to succeed.
   */
  public BroadcasterCertificationActivity_ViewBinding(BroadcasterCertificationActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_broadcaster_certification, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_broadcaster_certification, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_broadcaster_certification, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_broadcaster_certification, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_broadcaster_certification, "field 'tvWeight'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_broadcaster_certification, "field 'tvBirthday'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_broadcaster_certification, "field 'tvConstellation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_broadcaster_certification, "field 'tvCity'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_broadcaster_certification, "field 'tvSignature'", TextView.class);
    // labelLayout is bound here, but labelAdapter is built later in the activity's init, which
    // sets it on this layout.
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_label_broadcaster_certification, "field 'labelLayout'", TagFlowLayout.class);
    target.tvIdCardTip = Utils.findRequiredViewAsType(source, R.id.tv_id_card_tip_broadcaster_certification, "field 'tvIdCardTip'", TextView.class);
    target.tvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip_broadcaster_certification, "field 'tvVideoTip'", TextView.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip_broadcaster_certification, "field 'tvPhotoTip'", TextView.class);
    // One local variable is reused for each clickable view. Each view is stored in its matching
    // field before its listener is set, so unbind can reach it.
    View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    this.viewBack = view;
    // Each listener gets this binding and the activity. The quoted method name in the lookup marks
    // the activity handler tied to that row.
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_name_broadcaster_certification, "method 'clickName'");
    this.viewName = view;
    view.setOnClickListener(new NameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_phone_broadcaster_certification, "method 'clickPhone'");
    this.viewPhone = view;
    view.setOnClickListener(new PhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_sex_broadcaster_certification, "method 'clickSex'");
    this.viewSex = view;
    view.setOnClickListener(new SexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_height_broadcaster_certification, "method 'clickHeight'");
    this.viewHeight = view;
    view.setOnClickListener(new HeightClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_weight_broadcaster_certification, "method 'clickWeight'");
    this.viewWeight = view;
    // The weight row gets its own listener instance, separate from the height row's.
    view.setOnClickListener(new BroadcasterCertificationClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_birthday_broadcaster_certification, "method 'clickBirthday'");
    this.viewBirthday = view;
    view.setOnClickListener(new BirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_constellation_broadcaster_certification, "method 'clickConstellation'");
    this.viewConstellation = view;
    view.setOnClickListener(new ConstellationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_city_broadcaster_certification, "method 'clickCity'");
    this.viewCity = view;
    view.setOnClickListener(new BroadcasterCityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_signature_broadcaster_certification, "method 'clickSignature'");
    this.viewSignature = view;
    view.setOnClickListener(new SignatureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_label_broadcaster_certification, "method 'clickLabel'");
    this.viewLabel = view;
    view.setOnClickListener(new BroadcasterCertificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_id_card_broadcaster_certification, "method 'clickCard'");
    this.viewCard = view;
    view.setOnClickListener(new CardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_video_broadcaster_certification, "method 'clickVideo'");
    this.viewVideo = view;
    view.setOnClickListener(new BroadcasterCertClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_photo_broadcaster_certification, "method 'clickPhoto'");
    this.viewPhoto = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_broadcaster_certification, "method 'commit'");
    this.viewCommit = view;
    // The submit button is bound the same way as the rows and is the last view wired here.
    view.setOnClickListener(new CommitClickListener(this, target));
  }
  
  @Override
  public void unbind() {
    // Reads target into a local first so the field can be cleared while the local is still used
    // for the rest of the method.
    BroadcasterCertificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Nulling the activity's view fields releases the layout views it held.
    target.tvName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBirthday = null;
    target.tvConstellation = null;
    target.tvCity = null;
    target.tvSignature = null;
    target.labelLayout = null;
    target.tvIdCardTip = null;
    target.tvVideoTip = null;
    target.tvPhotoTip = null;
    // Each listener is removed before its view reference is dropped; reversing the two steps would
    // call setOnClickListener on null.
    this.viewBack.setOnClickListener(null);
    this.viewBack = null;
    this.viewName.setOnClickListener(null);
    this.viewName = null;
    this.viewPhone.setOnClickListener(null);
    this.viewPhone = null;
    this.viewSex.setOnClickListener(null);
    this.viewSex = null;
    this.viewHeight.setOnClickListener(null);
    this.viewHeight = null;
    this.viewWeight.setOnClickListener(null);
    this.viewWeight = null;
    this.viewBirthday.setOnClickListener(null);
    this.viewBirthday = null;
    this.viewConstellation.setOnClickListener(null);
    this.viewConstellation = null;
    this.viewCity.setOnClickListener(null);
    this.viewCity = null;
    this.viewSignature.setOnClickListener(null);
    this.viewSignature = null;
    this.viewLabel.setOnClickListener(null);
    this.viewLabel = null;
    this.viewCard.setOnClickListener(null);
    this.viewCard = null;
    this.viewVideo.setOnClickListener(null);
    this.viewVideo = null;
    this.viewPhoto.setOnClickListener(null);
    this.viewPhoto = null;
    this.viewCommit.setOnClickListener(null);
    this.viewCommit = null;
  }
}
