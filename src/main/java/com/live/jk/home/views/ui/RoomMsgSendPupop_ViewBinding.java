/*
 * Binds the popup's input field and send button, and turns debounced taps on tv_msg_send into
 * onViewClicked(); unbind() clears both fields and removes the listener.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

/**
 * Binds the input and the send button, whose click goes to onViewClicked().
 */
public class RoomMsgSendPupop_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected and rejected.
   */
  public RoomMsgSendPupop target;

  /**
   * Kept so unbind() can clear the send button's listener after tvMsgSend is nulled.
   */
  public View msgSendView;

  /**
   * The popup is its own view root, so views are found within the popup itself.
   */
  public RoomMsgSendPupop_ViewBinding(RoomMsgSendPupop target) {
    this(target, target);
  }

  public RoomMsgSendPupop_ViewBinding(final RoomMsgSendPupop target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The send button is looked up once and used for both the tvMsgSend field and its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_msg_send, "field 'tvMsgSend' and method 'onViewClicked'");
    target.tvMsgSend = Utils.castView(view, R.id.tv_msg_send, "field 'tvMsgSend'", TextView.class);
    msgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments; only this one view reaches it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoomMsgSendPupop target = this.target;
    // A second call throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvMsgSend = null;

    msgSendView.setOnClickListener(null);
    msgSendView = null;
  }
}
