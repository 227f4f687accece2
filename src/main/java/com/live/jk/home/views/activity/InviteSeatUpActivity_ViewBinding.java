/*
 * Fills InviteSeatUpActivity's imgBg, refresh and onlineList fields from the view tree and nulls
 * them again in unbind(); no listeners are attached.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the background and the online list with its refresh layout.
 */
public class InviteSeatUpActivity_ViewBinding implements Unbinder {
  public InviteSeatUpActivity target;

  public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target) {
    // Searches from the window's decor view, so the layout must already be set; a missing id or a
    // wrong view type throws an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.onlineList = Utils.findRequiredViewAsType(source, R.id.online_list, "field 'onlineList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteSeatUpActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the three fields are null, so code that touches them after unbind() must expect
    // null.
    target.imgBg = null;
    target.refresh = null;
    target.onlineList = null;
  }
}
