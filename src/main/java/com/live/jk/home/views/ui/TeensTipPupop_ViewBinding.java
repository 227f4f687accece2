/*
 * Wires the popup's confirm button when the popup binds its views: the constructor finds that view
 * and keeps it so that unbind can later detach the listener, and unbind may run only once.
 */
package com.live.jk.home.views.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

/**
 * Routes sure_btn's click to onSureOnClick(); no field is bound.
 */
public class TeensTipPupop_ViewBinding implements Unbinder {
  public TeensTipPupop target;

  public View sureBtnView;

  /**
   * Searches the popup's own view tree for the button.
   */
  public TeensTipPupop_ViewBinding(TeensTipPupop target) {
    this(target, target);
  }

  public TeensTipPupop_ViewBinding(final TeensTipPupop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onSureOnClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeensTipPupop target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
