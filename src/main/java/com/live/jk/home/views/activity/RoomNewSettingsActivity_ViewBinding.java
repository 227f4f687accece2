/*
 * Connects RoomNewSettingsActivity to its inflated layout. The constructor looks up each required
 * view under a root view, stores it in the activity's fields, and attaches checked-change and
 * click listeners that forward to activity methods. Each view that gets a listener is also kept in
 * one of the view fields so unbind can detach it later. A binding can be unbound only once;
 * afterwards the activity's view fields are null and none of the wired views call back into it.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

public class RoomNewSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  public RoomNewSettingsActivity target;

  /**
   * Views kept only so that unbind can remove the listeners attached to them here.
   */
  public View view7f09047f;

  public View view7f090480;

  public View view7f090478;

  public View view7f09046f;

  public View view7f09006a;

  public RoomNewSettingsActivity_ViewBinding(RoomNewSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RoomNewSettingsActivity_ViewBinding(final RoomNewSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field in its
    // message, if the id is absent under source or the view is not of the given class.
    target.defaultTitle = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitle'", DefaultTitleLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_create_room, "field 'etName'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_create_room, "field 'etNotice'", EditText.class);
    target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.lin_pwd_set, "field 'linPwdSet'", LinearLayout.class);
    target.pwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'pwdSet'", LinearLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.rvCpLable = Utils.findRequiredViewAsType(source, R.id.rv_cp_lable, "field 'rvCpLable'", RecyclerView.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
    target.btnCloseRoom = Utils.findRequiredViewAsType(source, R.id.btn_close_room, "field 'btnCloseRoom'", Button.class);
    // Both sweet radio buttons report to the same setOpen method, which receives the toggled
    // button and its new checked state.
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
    view = Utils.findRequiredView(source, R.id.rb_open, "field 'rb_open' and method 'pwdLock'");
    target.rb_open = Utils.castView(view, R.id.rb_open, "field 'rb_open'", RadioButton.class);
    view7f090478 = view;
    // Clicks go through DebouncingOnClickListener, which filters out rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLock();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lock, "field 'rb_lock' and method 'pwdOpen'");
    target.rb_lock = Utils.castView(view, R.id.rb_lock, "field 'rb_lock'", RadioButton.class);
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdOpen();
      }
    });
    // The back view is bound only for its click handler; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a repeated unbind throw instead of
    // clearing twice.
    RoomNewSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields leaves it with no references into the layout after
    // unbinding.
    target.defaultTitle = null;
    target.etName = null;
    target.etNotice = null;
    target.linPwdSet = null;
    target.pwdSet = null;
    target.edtPwd = null;
    target.rvLable = null;
    target.rvCpLable = null;
    target.rvCover = null;
    target.rvBackground = null;
    target.btnCloseRoom = null;
    target.openSweet = null;
    target.closeSweet = null;
    target.rb_open = null;
    target.rb_lock = null;

    ((CompoundButton) view7f09047f).setOnCheckedChangeListener(null);
    view7f09047f = null;
    ((CompoundButton) view7f090480).setOnCheckedChangeListener(null);
    view7f090480 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
