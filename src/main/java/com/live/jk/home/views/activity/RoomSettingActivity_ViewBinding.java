/*
 * Connects RoomSettingActivity's annotated fields and handlers to its layout. The constructor
 * looks up each required view, assigns it to the matching field, and installs listeners that
 * forward to setOpen, pwdOpen, pwdLock, back and chooseBackground. Views that receive a listener
 * are also kept here so unbind can detach them. A binding can be unbound only once; afterwards the
 * activity's view fields are null and the wired views no longer call into it.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

public class RoomSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public RoomSettingActivity target;

  /**
   * Views held only so that unbind can detach the listeners set on them.
   */
  public View view7f09047f;

  public View view7f090480;

  public View view7f0903b8;

  public View view7f0903b7;

  public View view7f09006a;

  public View view7f0904b2;

  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    // Looks views up from the window's decor view, which requires the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException,
    // with the quoted field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_room_setting, "field 'etName'", EditText.class);
    target.etWelcome = Utils.findRequiredViewAsType(source, R.id.et_welcome, "field 'etWelcome'", EditText.class);
    target.btnCloseRoom = Utils.findRequiredViewAsType(source, R.id.btn_close_room, "field 'btnCloseRoom'", Button.class);
    // Both sweet radio buttons forward to setOpen, which tells them apart by id and acts only on
    // the checked event.
    view = Utils.findRequiredView(source, R.id.rb_type0_room_setting, "field 'openSweet' and method 'setOpen'");
    target.openSweet = Utils.castView(view, R.id.rb_type0_room_setting, "field 'openSweet'", RadioButton.class);
    view7f09047f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOpen(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type1_room_setting, "field 'closeSweet' and method 'setOpen'");
    target.closeSweet = Utils.castView(view, R.id.rb_type1_room_setting, "field 'closeSweet'", RadioButton.class);
    view7f090480 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOpen(p0, p1);
      }
    });
    // The background list is bound as a plain field; the activity installs its layout manager and
    // adapter when backgrounds arrive.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", RecyclerView.class);
    // The whole password-option rows are clickable, not just their icons, and taps are debounced
    // before pwdOpen or pwdLock runs.
    view = Utils.findRequiredView(source, R.id.ll_pwd_open, "field 'linPwdOpen' and method 'pwdOpen'");
    target.linPwdOpen = Utils.castView(view, R.id.ll_pwd_open, "field 'linPwdOpen'", LinearLayout.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_lock, "field 'linPwdLock' and method 'pwdLock'");
    target.linPwdLock = Utils.castView(view, R.id.ll_pwd_lock, "field 'linPwdLock'", LinearLayout.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLock();
      }
    });
    target.imgCheckOpen = Utils.findRequiredViewAsType(source, R.id.iv_checked_pwd_open, "field 'imgCheckOpen'", ImageView.class);
    target.imgCheckLock = Utils.findRequiredViewAsType(source, R.id.iv_check_pwd_lock, "field 'imgCheckLock'", ImageView.class);
    target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'linPwdSet'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPassword'", EditText.class);
    // The back and rl_background views are bound only for their clicks and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_background, "method 'chooseBackground'");
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBackground();
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the layout's views.
    target.title = null;
    target.etName = null;
    target.etWelcome = null;
    target.btnCloseRoom = null;
    target.openSweet = null;
    target.closeSweet = null;
    target.llBackground = null;
    target.linPwdOpen = null;
    target.linPwdLock = null;
    target.imgCheckOpen = null;
    target.imgCheckLock = null;
    target.linPwdSet = null;
    target.edtPassword = null;

    ((CompoundButton) view7f09047f).setOnCheckedChangeListener(null);
    view7f09047f = null;
    ((CompoundButton) view7f090480).setOnCheckedChangeListener(null);
    view7f090480 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
  }
}
