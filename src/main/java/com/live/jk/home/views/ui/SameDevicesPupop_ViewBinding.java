/*
 * Connects SameDevicesPupop's confirm button to onSureOnClick and removes that listener on unbind.
 */
package com.live.jk.home.views.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class SameDevicesPupop_ViewBinding implements Unbinder {
  public SameDevicesPupop target;

  public View sameSureBtnView;

  @UiThread
  public SameDevicesPupop_ViewBinding(SameDevicesPupop target) {
    // The popup view itself serves as the root searched for the button.
    this(target, target);
  }

  @UiThread
  public SameDevicesPupop_ViewBinding(final SameDevicesPupop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.same_sure_btn, "method 'onSureOnClick'");
    sameSureBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled,
    // so a double tap calls onSureOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SameDevicesPupop target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from holding a reference back to the popup.
    sameSureBtnView.setOnClickListener(null);
    sameSureBtnView = null;
  }
}
