/*
 * Binds the record list and refresh layout from the inflated source into the popup and routes
 * close-button clicks through a listener built from this binding and the popup. The close and
 * background images are checked for presence but not stored. unbind clears the two fields and the
 * close listener.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.CloseClickListener;

public class WinningRecordPupop_ViewBinding implements Unbinder {
  public WinningRecordPupop target;

  public View closeView;

  public WinningRecordPupop_ViewBinding(WinningRecordPupop target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    ImageView imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    ImageView icWinBg = Utils.findRequiredViewAsType(source, R.id.ic_win_bg, "field 'icWinBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinningRecordPupop target = this.target;
    // target is nulled before clearing, so a repeated unbind throws rather than touching the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.refresh = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
