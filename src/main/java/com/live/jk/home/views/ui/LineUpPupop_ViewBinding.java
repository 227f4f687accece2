/*
 * Wires a LineUpPupop to its views: it looks up the cancel button, container, list and refresh
 * layout by id in the source view, assigns them to the popup's fields, and routes cancel clicks to
 * onViewClicked. unbind reverses all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LineUpPupop_ViewBinding implements Unbinder {
  public LineUpPupop target;

  public View btnCancelView;

  public LineUpPupop_ViewBinding(LineUpPupop target) {
    // With one argument, the popup itself is the root searched for views.
    this(target, target);
  }

  public LineUpPupop_ViewBinding(final LineUpPupop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
    // The raw view is kept so unbind can detach its click listener later.
    btnCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlCancelContain = Utils.findRequiredViewAsType(source, R.id.rl_cancel_contain, "field 'rlCancelContain'", RelativeLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LineUpPupop target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.rlCancelContain = null;
    target.recylist = null;
    target.refresh = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
