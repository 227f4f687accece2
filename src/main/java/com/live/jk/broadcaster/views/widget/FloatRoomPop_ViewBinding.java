/*
 * A ButterKnife-style binder for FloatRoomPop that checks four required views in the source view:
 * two close images, a minimize image and an EventFrameLayout. It holds the popup until unbind()
 * clears it.
 */
package com.live.jk.broadcaster.views.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.EventFrameLayout;
import com.live.ngjk.R;

public class FloatRoomPop_ViewBinding implements Unbinder {
  public FloatRoomPop target;

  public FloatRoomPop_ViewBinding(FloatRoomPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The found
    // views are kept only in these locals and never assigned to the target.
    ImageView minimizePop = Utils.findRequiredViewAsType(source, R.id.minimize_pop, "field 'minimizePop'", ImageView.class);
    ImageView popClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'popClose'", ImageView.class);
    ImageView imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    EventFrameLayout fraPop = Utils.findRequiredViewAsType(source, R.id.fra_pop, "field 'fraPop'", EventFrameLayout.class);
  }

  @Override
  public void unbind() {
    FloatRoomPop target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
