/*
 * Stores RoomAnnouncementSettingActivity's hint label, two inputs and title bar in its fields, and
 * attaches one debounced listener to btn_back that calls back(). unbind() nulls the four fields
 * and removes that listener.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

/**
 * Binds the announcement inputs and the title bar, and routes btn_back's click to back().
 */
public class RoomAnnouncementSettingActivity_ViewBinding implements Unbinder {
  public RoomAnnouncementSettingActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View backView;

  public RoomAnnouncementSettingActivity_ViewBinding(RoomAnnouncementSettingActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RoomAnnouncementSettingActivity_ViewBinding(final RoomAnnouncementSettingActivity target, View source) {
    this.target = target;

    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_title_input_hint, "field 'tvInputHint'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The field named title is filled from the view with id content; the description string uses
    // the field name, so errors will mention title.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    View view;
    // btn_back only carries a handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RoomAnnouncementSettingActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputHint = null;
    target.etTitle = null;
    target.etContent = null;
    target.title = null;

    // backView is non-null here, since a missing btn_back makes the constructor throw; clearing
    // the listener releases the activity it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
