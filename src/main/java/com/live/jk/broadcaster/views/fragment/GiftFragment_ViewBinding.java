/*
 * Binds GiftFragment's giftLayout field to the required view found by id in source. unbind sets it
 * back to null, which getCheckedGift treats as having no checked gift, and a second unbind throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.GiftPagerLayout;
import com.live.ngjk.R;

public class GiftFragment_ViewBinding implements Unbinder {
  public GiftFragment target;

  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;

    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", GiftPagerLayout.class);
  }

  @Override
  public void unbind() {
    GiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftLayout = null;
  }
}
