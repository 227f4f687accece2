/*
 * Binds DrawDownActivity's layout. The constructor requires the content title layout and the
 * draw-down button to exist with the expected types, then sends the button's clicks to a
 * DrawDownClickListener built with this binder and the activity. unbind detaches that listener and
 * fails if it is called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

import unnamed.DrawDownClickListener;

public class DrawDownActivity_ViewBinding implements Unbinder {
  public DrawDownActivity target;

  public View drawDownButton;

  public DrawDownActivity_ViewBinding(final DrawDownActivity target, View source) {
    this.target = target;

    View view;
    // The activity keeps no fields for these views; the lookups only verify they exist and have the right type
    Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_down, "field 'btnDrawDown' and method 'onViewClicked'");
    // Only the type check matters here; the cast result is discarded and the untyped view is the
    // one kept.
    Utils.castView(view, R.id.btn_draw_down, "field 'btnDrawDown'", ImageView.class);
    // Stored so unbind can remove the listener from this exact view.
    drawDownButton = view;
    view.setOnClickListener(new DrawDownClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrawDownActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listener drops the button's reference to the listener that was built with this
    // binder and the activity.
    drawDownButton.setOnClickListener(null);
    drawDownButton = null;
  }
}
