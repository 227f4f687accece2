/*
 * Wires the settings screen's eleven click targets to listener objects, each built with this
 * binding and the activity, from the back and update-check rows through privacy, registration and
 * account cancellation to logout. Each found view is kept in its own field so that unbind can
 * later detach its listener and null the reference. The coin row and the labels that the activity
 * looks up itself are not handled here.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.IdentityClickListener;
import unnamed.PrivacyClickListener;
import unnamed.SettingAboutUsClickListener;
import unnamed.SettingAccountClickListener;
import unnamed.SettingBackClickListener;
import unnamed.SettingCancelAccountClickListener;
import unnamed.SettingClearClick;
import unnamed.SettingExitClickListener;
import unnamed.SettingRegisterClickListener;
import unnamed.SettingUpdateClickListener;
import unnamed.ToBlackListClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect bindings that
   * were already cleared.
   */
  public SettingActivity target;

  public View backView;

  public View updateView;

  public View aboutUsView;

  public View identityView;

  public View clearView;

  public View blackListView;

  public View accountView;

  public View privacyView;

  public View cancelAccountView;

  public View registerView;

  public View exitView;

  /**
   * Views are looked up under source; a missing id makes findRequiredView throw, naming the method
   * in the quoted description, so a layout change shows up during binding.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; only the per-view fields survive for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SettingBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_update_setting, "method 'checkUpdate'");
    updateView = view;
    view.setOnClickListener(new SettingUpdateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'aboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lin_identity, "method 'toIdentity'");
    identityView = view;
    view.setOnClickListener(new IdentityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_clear_setting, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new SettingClearClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_blacklist_setting, "method 'toBlackListActivity'");
    blackListView = view;
    view.setOnClickListener(new ToBlackListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_account_security_setting, "method 'accountBinding'");
    accountView = view;
    view.setOnClickListener(new SettingAccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'privacy'");
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_cancellation_of_account_item, "method 'clecnAccount'");
    cancelAccountView = view;
    view.setOnClickListener(new SettingCancelAccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_register_item, "method 'registerItem'");
    registerView = view;
    view.setOnClickListener(new SettingRegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_exit_setting, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new SettingExitClickListener(this,target));
  }

  /**
   * Only the first call succeeds; a second one finds target null and throws. Each listener is
   * detached before its field is nulled, so the views no longer hold the listener objects that
   * were built with the activity.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    identityView.setOnClickListener(null);
    identityView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
