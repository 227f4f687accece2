/*
 * Binds the record screen's layout to DiamondToMoneyRecordActivity. The constructor looks up the
 * refresh layout and list into the activity's fields and routes the back view's clicks to a
 * DiamondRecordBackClickListener built with this binder and the activity. unbind reverses this and
 * can succeed only once.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DiamondRecordBackClickListener;

public class DiamondToMoneyRecordActivity_ViewBinding implements Unbinder
{
  public DiamondToMoneyRecordActivity target;

  public View backView;

  public DiamondToMoneyRecordActivity_ViewBinding(final DiamondToMoneyRecordActivity target,
      View source)
  {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source,
        R.id.srl_diamond_to_money_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.rv_diamond_to_money_record, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // Kept so unbind can detach the click listener from the same view.
    backView = view;
    view.setOnClickListener(new DiamondRecordBackClickListener(this, target));
  }

  @Override
  public void unbind()
  {
    DiamondToMoneyRecordActivity target = this.target;
    // target is set to null below, so a second unbind call fails here instead of clearing views
    // twice.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
