/*
 * Binds MineFragment's views for Butter Knife: the constructor stores twelve required views into
 * the fragment's fields and attaches a click listener, built from this binding and the fragment,
 * to each of thirteen row views, and unbind reverses both. Every lookup goes through a
 * required-view call, so a layout missing any of these ids fails in the constructor rather than
 * later in a click handler. Each clickable view is also kept in a field of this class so unbind
 * can reach it after the fragment's fields are cleared; unbind may run only once per binding.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.AttentionClickListener;
import unnamed.BagClickListener;
import unnamed.BeautyClickListener;
import unnamed.CertificationClickListener;
import unnamed.ComplaintClickListener;
import unnamed.FansClickListener;
import unnamed.FriendClickListener;
import unnamed.IntimacyClickListener;
import unnamed.InviteClickListener;
import unnamed.LevelClickListener;
import unnamed.MineEditClickListener;
import unnamed.SettingClickListener;
import unnamed.WalletClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which unbind uses to refuse a second call.
   */
  public MineFragment target;

  /**
   * viewEdit through viewLevel hold the thirteen clickable views, one per click method named in
   * the lookup strings, only so unbind can remove their listeners.
   */
  public View viewEdit;

  public View viewFriend;

  public View viewAttention;

  public View viewFans;

  public View viewWallet;

  public View viewBag;

  public View viewIntimacy;

  public View viewCertification;

  public View viewInvite;

  public View viewBeauty;

  public View viewComplaint;

  public View viewSetting;

  public View viewLevel;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the error that findRequiredViewAsType raises when the id is
    // missing or the view has the wrong type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_mine, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_mine, "field 'tvLevel'", LevelLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_mine, "field 'tvId'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_value_mine, "field 'tvMoney'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_value_mine, "field 'tvDiamonds'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend_mine, "field 'tvFriend'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention_mine, "field 'tvAttention'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_mine, "field 'tvFans'", TextView.class);
    // Only the field is bound here; its click handler is set in MineFragment.init.
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // One local variable is reused for every click view, and each value is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_edit_mine, "method 'clickEdit'");
    viewEdit = view;
    view.setOnClickListener(new MineEditClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_friend_mine, "method 'friendMine'");
    viewFriend = view;
    view.setOnClickListener(new FriendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_attention_mine, "method 'attentionMine'");
    viewAttention = view;
    view.setOnClickListener(new AttentionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_fans_mine, "method 'fansMine'");
    viewFans = view;
    view.setOnClickListener(new FansClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_wallet_mine, "method 'clickWallet'");
    viewWallet = view;
    view.setOnClickListener(new WalletClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_bag_mine, "method 'clickBag'");
    viewBag = view;
    view.setOnClickListener(new BagClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_intimacy_list_mine, "method 'clickIntimacy'");
    viewIntimacy = view;
    view.setOnClickListener(new IntimacyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_broadcaster_certification_mine, "method 'clickBroadcasterCertification'");
    viewCertification = view;
    view.setOnClickListener(new CertificationClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_invite_make_money_mine, "method 'clickInviteMakeMoney'");
    viewInvite = view;
    view.setOnClickListener(new InviteClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_beauty_mine, "method 'clickBeauty'");
    viewBeauty = view;
    view.setOnClickListener(new BeautyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_complaint_mine, "method 'clickComplaint'");
    viewComplaint = view;
    view.setOnClickListener(new ComplaintClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_setting_mine, "method 'clickSetting'");
    viewSetting = view;
    view.setOnClickListener(new SettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_broadcaster_level_mine, "method 'clickLevel'");
    viewLevel = view;
    view.setOnClickListener(new LevelClickListener(this,target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the nulling below still
    // reaches the fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the bound views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvId = null;
    target.tvMoney = null;
    target.tvDiamonds = null;
    target.tvFriend = null;
    target.tvAttention = null;
    target.tvFans = null;
    target.imgSwitch = null;
    target.tvAutograph = null;
    target.ivSex = null;

    // Each listener was built with this binding and the fragment, so detaching it drops the view's
    // references to both.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewBag.setOnClickListener(null);
    viewBag = null;
    viewIntimacy.setOnClickListener(null);
    viewIntimacy = null;
    viewCertification.setOnClickListener(null);
    viewCertification = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
  }
}
