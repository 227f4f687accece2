/*
 * Wires OpenRedPacketPopup's views by id for ButterKnife. The constructor fills the three view
 * fields and sends close-button clicks through a PopupClickListener, and unbind later clears those
 * fields and that listener. Each lookup is a required one, so a layout missing any of these ids
 * fails at bind time.
 */
package com.live.jk.message.views.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.PopupClickListener;

public class OpenRedPacketPopup_ViewBinding implements Unbinder {
  public OpenRedPacketPopup target;

  /**
   * Kept so that unbind can detach the close button's listener once the target is cleared.
   */
  public View closeView;

  public OpenRedPacketPopup_ViewBinding(final OpenRedPacketPopup target, View source) {
    this.target = target;

    View view;
    target.tvTearOpen = Utils.findRequiredViewAsType(source, R.id.tv_tear_open, "field 'tvTearOpen'", ImageView.class);
    target.rlOverdueContain = Utils.findRequiredViewAsType(source, R.id.rl_overdue_contain, "field 'rlOverdueContain'", RelativeLayout.class);
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new PopupClickListener(this, target));
  }

  @Override
  public void unbind() {
    OpenRedPacketPopup target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTearOpen = null;
    target.rlOverdueContain = null;
    target.tvPopTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
