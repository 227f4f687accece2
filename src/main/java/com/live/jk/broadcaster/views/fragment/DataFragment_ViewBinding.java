/*
 * Connects a DataFragment to its inflated layout. The constructor looks up each required view by
 * id in source and stores it in the fragment's fields. It also attaches click listeners to three
 * views: the close-list arrow, the gift-list arrow and the voice container. Those three views are
 * kept in this binding's own fields so unbind can detach their listeners later. unbind clears the
 * fragment's view fields and those listeners, and it may run only once per binding: a second call
 * throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.CloseListClickListener;
import unnamed.DataFragmentGiftListClickListener;
import unnamed.VoicePlayClickListener;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public DataFragment target;

  /**
   * Kept only so unbind can remove the close-list click listener, since the fragment is given no
   * field for this view.
   */
  public View viewIntoCloseList;

  /**
   * Kept only so unbind can remove the gift-list click listener.
   */
  public View viewIntoGiftList;

  public View viewPlayVoice;

  /**
   * Every lookup here is required: if an id is absent from source or the view has another class,
   * the lookup throws with the quoted field description in its message. The layout's ids and these
   * lookups must therefore stay in step.
   */
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    target.ivRoomAvatarPersonal = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_personal, "field 'ivRoomAvatarPersonal'", RoundedImageView.class);
    target.tvRoomNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_room_name_personal, "field 'tvRoomNamePersonal'", TextView.class);
    Button btnInRoomPersonal = Utils.findRequiredViewAsType(source, R.id.btn_in_room_personal, "field 'btnInRoomPersonal'", Button.class);
    target.rlInRoomPersonal = Utils.findRequiredViewAsType(source, R.id.rl_in_room_personal, "field 'rlInRoomPersonal'", RelativeLayout.class);
    target.rvCloseListPersonal = Utils.findRequiredViewAsType(source, R.id.rv_close_list_personal, "field 'rvCloseListPersonal'", RecyclerView.class);
    View view;
    // Using findRequiredView and then castView, rather than one typed lookup, keeps the raw View
    // in hand for the listener and the binding field assigned below.
    view = Utils.findRequiredView(source, R.id.iv_into_close_list_personal, "field 'ivIntoCloseListPersonal' and method 'clickCloseList'");
    ImageView ivIntoCloseListPersonal = Utils.castView(view, R.id.iv_into_close_list_personal, "field 'ivIntoCloseListPersonal'", ImageView.class);
    viewIntoCloseList = view;
    // The listener is given both this binding and the fragment, and stays attached until unbind
    // removes it.
    view.setOnClickListener(new CloseListClickListener(this, target));
    target.tflPersonalDescriptionPersonal = Utils.findRequiredViewAsType(source, R.id.tfl_personal_description_personal, "field 'tflPersonalDescriptionPersonal'", TagFlowLayout.class);
    target.rvGiftListPersonal = Utils.findRequiredViewAsType(source, R.id.rv_gift_list_personal, "field 'rvGiftListPersonal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_into_gift_list_personal, "field 'ivIntoGiftListPersonal' and method 'clickGiftList'");
    ImageView ivIntoGiftListPersonal = Utils.castView(view, R.id.iv_into_gift_list_personal, "field 'ivIntoGiftListPersonal'", ImageView.class);
    viewIntoGiftList = view;
    view.setOnClickListener(new DataFragmentGiftListClickListener(this, target));
    target.tvBirthdayPersonal = Utils.findRequiredViewAsType(source, R.id.tv_birthday_personal, "field 'tvBirthdayPersonal'", TextView.class);
    target.tvConstellationPersonal = Utils.findRequiredViewAsType(source, R.id.tv_constellation_personal, "field 'tvConstellationPersonal'", TextView.class);
    target.tvCityPersonal = Utils.findRequiredViewAsType(source, R.id.tv_city_personal, "field 'tvCityPersonal'", TextView.class);
    target.tvSignaturePersonal = Utils.findRequiredViewAsType(source, R.id.tv_signature_personal, "field 'tvSignaturePersonal'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Unlike the two arrows, this container is also stored on the fragment as rlPlayVoiceCotain,
    // besides being kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_play_voice_cotain, "field 'rlPlayVoiceCotain' and method 'voicePlay'");
    target.rlPlayVoiceCotain = Utils.castView(view, R.id.rl_play_voice_cotain, "field 'rlPlayVoiceCotain'", RelativeLayout.class);
    viewPlayVoice = view;
    view.setOnClickListener(new VoicePlayClickListener(this, target));
    target.voicePlayIcon = Utils.findRequiredViewAsType(source, R.id.voise_play_icon, "field 'voicePlayIcon'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvVoiceLable = Utils.findRequiredViewAsType(source, R.id.tv_voice_label, "field 'tvVoiceLable'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fields below be cleared after this.target has already
    // been set to null.
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoomAvatarPersonal = null;
    target.tvRoomNamePersonal = null;
    target.rlInRoomPersonal = null;
    target.rvCloseListPersonal = null;
    target.tflPersonalDescriptionPersonal = null;
    target.rvGiftListPersonal = null;
    target.tvBirthdayPersonal = null;
    target.tvConstellationPersonal = null;
    target.tvCityPersonal = null;
    target.tvSignaturePersonal = null;
    target.tvNum = null;
    target.rlPlayVoiceCotain = null;
    target.voicePlayIcon = null;
    target.tvSecond = null;
    target.tvVoiceLable = null;

    // Removing the listeners drops their references to the fragment and this binding. The three
    // views must have been bound in the constructor, or these calls fail on null.
    viewIntoCloseList.setOnClickListener(null);
    viewIntoCloseList = null;
    viewIntoGiftList.setOnClickListener(null);
    viewIntoGiftList = null;
    viewPlayVoice.setOnClickListener(null);
    viewPlayVoice = null;
  }
}
