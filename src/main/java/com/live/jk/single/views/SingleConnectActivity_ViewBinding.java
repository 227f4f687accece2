/*
 * Binds the four @BindView fields of SingleConnectActivity from the source view and nulls them
 * again in unbind, which throws IllegalStateException on a second call.
 */
package com.live.jk.single.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class SingleConnectActivity_ViewBinding implements Unbinder {
  public SingleConnectActivity target;

  public SingleConnectActivity_ViewBinding(SingleConnectActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view isn't of the requested
    // type.
    target.imgHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'imgHangUp'", ImageView.class);
    target.imgAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'imgAnswer'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHangUp = null;
    target.imgAnswer = null;
    target.tvUserName = null;
    target.imgAvatar = null;
  }
}
