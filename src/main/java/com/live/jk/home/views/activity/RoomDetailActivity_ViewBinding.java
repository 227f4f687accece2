/*
 * Binds one field, RoomDetailActivity.title, to the view with id content, and sends debounced taps
 * on btn_back to back(); unbind() reverses both.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

/**
 * Binds the title bar and routes btn_back's click to back().
 */
public class RoomDetailActivity_ViewBinding implements Unbinder {
  public RoomDetailActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View backView;

  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // Looks up views from the window's decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    // The id is content while the field is title; the error text for a missing view uses the field
    // name.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    View view;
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
    RoomDetailActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
