/*
 * Connects EditActivity's view fields and click handling to the views found under source, and
 * undoes that on unbind. The constructor looks up each view by resource id and stores typed views
 * into the activity's fields. For each clickable view, it keeps the raw View in a field of this
 * binding and attaches a listener built from this binding and the activity. unbind() reverses
 * this: it first clears the activity's fields, then detaches and drops every stored clickable
 * view. The constructor must run before unbind, and unbind may run only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.EditBirthdayClickListener;
import unnamed.ConstellationClickListener;
import unnamed.CityClickListener;
import unnamed.EditClickListener;
import unnamed.LabelClickListener;
import unnamed.EditPhoneClickListener;
import unnamed.PhotoClickListener;
import unnamed.VideoClickListener;
import unnamed.EditAvatarClickListener;
import unnamed.AvatarHeadwearClickListener;
import unnamed.NoHearAvatarClickListener;
import unnamed.SignAudioPlayClickListener;
import unnamed.EditBackClickListener;
import unnamed.NickNameClickListener;
import unnamed.EditSexClickListener;
import unnamed.HeightClickListener;
import unnamed.WeightClickListener;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from the constructor until unbind() sets it to null,
   * which is how unbind() detects a second call.
   */
  public EditActivity target;

  /**
   * Each View field here is set in the constructor next to its setOnClickListener call and nulled
   * in unbind(). It is kept only so its listener can be detached later.
   */
  public View viewAvatar;

  public View viewAvatarHeadwear;

  public View viewAvatarNoHear;

  public View viewSignAudio;

  /**
   * viewBack through viewVideo have no matching field on the activity: their descriptions name
   * only a method. This binding is therefore the only place that holds them for unbind().
   */
  public View viewBack;

  public View viewNickName;

  public View viewSex;

  public View viewHeight;

  public View viewWeight;

  public View viewBirthday;

  public View viewConstellation;

  public View viewCity;

  public View viewSignature;

  public View viewLabel;

  public View viewPhone;

  public View viewPhoto;

  public View viewVideo;

  /**
   * Every lookup fails fast: if source lacks an id, findRequiredView throws, with the quoted
   * description in the message. A layout missing any of these ids therefore breaks here rather
   * than later as a null field.
   */
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in the same order: find it untyped, cast it for
    // the activity field if there is one, save it in a binding field, then give it its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar_edit, "field 'ivAvatar' and method 'clickAvatar'");
    // castView throws, naming the field, if the found view is not an ImageView. The same View
    // object is then stored and given the click listener.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar_edit, "field 'ivAvatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new EditAvatarClickListener(this, target));
    // The plain, headwear (SVGAImageView) and rounded avatar views each get their own listener
    // class, although all three descriptions name method 'clickAvatar'.
    view = Utils.findRequiredView(source, R.id.iv_avatar_headwear_edit, "field 'iv_avatar_headwear_edit' and method 'clickAvatar'");
    target.iv_avatar_headwear_edit = Utils.castView(view, R.id.iv_avatar_headwear_edit, "field 'iv_avatar_headwear_edit'", SVGAImageView.class);
    viewAvatarHeadwear = view;
    view.setOnClickListener(new AvatarHeadwearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar_edit_nohear, "field 'iv_avatar_edit_nohear' and method 'clickAvatar'");
    target.iv_avatar_edit_nohear = Utils.castView(view, R.id.iv_avatar_edit_nohear, "field 'iv_avatar_edit_nohear'", RoundedImageView.class);
    viewAvatarNoHear = view;
    view.setOnClickListener(new NoHearAvatarClickListener(this, target));
    // Views from here through rl_signaudio_content are display-only. findRequiredViewAsType finds
    // and casts in one step, and no binding field or listener is kept for them, so unbind() only
    // nulls the activity field.
    target.have_wear_layout = Utils.findRequiredViewAsType(source, R.id.have_wear_layout, "field 'have_wear_layout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_edit, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_edit, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_edit, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_edit, "field 'tvWeight'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_edit, "field 'tvBirthday'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_edit, "field 'tvConstellation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_edit, "field 'tvCity'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_value_edit, "field 'tvSignature'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_label_edit, "field 'labelLayout'", TagFlowLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_edit, "field 'tvPhone'", TextView.class);
    target.rl_signaudio_txt = Utils.findRequiredViewAsType(source, R.id.rl_signaudio_txt, "field 'rl_signaudio_txt'", TextView.class);
    target.rl_signaudio_length = Utils.findRequiredViewAsType(source, R.id.rl_signaudio_length, "field 'rl_signaudio_length'", TextView.class);
    target.voice_anim_img = Utils.findRequiredViewAsType(source, R.id.voice_anim_img, "field 'voice_anim_img'", ImageView.class);
    target.rl_signaudio_content = Utils.findRequiredViewAsType(source, R.id.rl_signaudio_content, "field 'rl_signaudio_content'", RelativeLayout.class);
    // rl_signaudio_edit is both an activity field and a click target, so it follows the same find,
    // cast, store, listen steps as the avatars.
    view = Utils.findRequiredView(source, R.id.rl_signaudio_edit, "field 'rl_signaudio_edit' and method 'clickPlay'");
    target.rl_signaudio_edit = Utils.castView(view, R.id.rl_signaudio_edit, "field 'rl_signaudio_edit'", RelativeLayout.class);
    viewSignAudio = view;
    view.setOnClickListener(new SignAudioPlayClickListener(this, target));
    // From back onward the views get no activity field; each View is stored only in this binding
    // so unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new EditBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_nick_name_edit, "method 'clickNickName'");
    viewNickName = view;
    view.setOnClickListener(new NickNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_sex_edit, "method 'clickSex'");
    viewSex = view;
    view.setOnClickListener(new EditSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_height_edit, "method 'clickHeight'");
    viewHeight = view;
    view.setOnClickListener(new HeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_weight_edit, "method 'clickWeight'");
    viewWeight = view;
    view.setOnClickListener(new WeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_birthday_edit, "method 'clickBirthday'");
    viewBirthday = view;
    view.setOnClickListener(new EditBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_constellation_edit, "method 'clickConstellation'");
    viewConstellation = view;
    view.setOnClickListener(new ConstellationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_city_edit, "method 'clickCity'");
    viewCity = view;
    view.setOnClickListener(new CityClickListener(this, target));
    // The signature row is paired with EditClickListener, and its description names method
    // 'clickSignature'.
    view = Utils.findRequiredView(source, R.id.rl_signature_edit, "method 'clickSignature'");
    viewSignature = view;
    view.setOnClickListener(new EditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_label_edit, "method 'clickLabel'");
    viewLabel = view;
    view.setOnClickListener(new LabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_phone_edit, "method 'clickPhone'");
    viewPhone = view;
    view.setOnClickListener(new EditPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_photo_edit, "method 'clickPhoto'");
    viewPhoto = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_video_edit, "method 'clickVideo'");
    viewVideo = view;
    view.setOnClickListener(new VideoClickListener(this, target));
  }

  /**
   * Reads target into a local before clearing the field, so the null check and the clearing act on
   * one snapshot. A second call finds null and throws IllegalStateException before touching any
   * view.
   */
  @Override
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds these views; any EditActivity code that uses them
    // after unbinding sees null.
    target.ivAvatar = null;
    target.iv_avatar_headwear_edit = null;
    target.iv_avatar_edit_nohear = null;
    target.have_wear_layout = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBirthday = null;
    target.tvConstellation = null;
    target.tvCity = null;
    target.tvSignature = null;
    target.labelLayout = null;
    target.tvPhone = null;
    target.rl_signaudio_txt = null;
    target.rl_signaudio_length = null;
    target.voice_anim_img = null;
    target.rl_signaudio_content = null;
    target.rl_signaudio_edit = null;

    // Each listener was built with this binding and the activity, so detaching it stops the view
    // from keeping both reachable. The detach has to come before nulling the field, since
    // afterwards the view can no longer be reached from here.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewAvatarHeadwear.setOnClickListener(null);
    viewAvatarHeadwear = null;
    viewAvatarNoHear.setOnClickListener(null);
    viewAvatarNoHear = null;
    viewSignAudio.setOnClickListener(null);
    viewSignAudio = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewConstellation.setOnClickListener(null);
    viewConstellation = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewLabel.setOnClickListener(null);
    viewLabel = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
