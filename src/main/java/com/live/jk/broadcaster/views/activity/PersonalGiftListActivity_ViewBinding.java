/*
 * Binds the gift list activity's RecyclerView and total-count label, hooks a click listener onto
 * the back view, and undoes both in unbind. The back view is kept in a field because unbind must
 * clear its listener. Every lookup throws if its id is missing or mistyped, and unbind throws if
 * run twice.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.PersonalGiftBackClickListener;

public class PersonalGiftListActivity_ViewBinding implements Unbinder {
  public PersonalGiftListActivity target;

  public View backView;

  public PersonalGiftListActivity_ViewBinding(final PersonalGiftListActivity target, View source) {
    this.target = target;

    View view;
    SmartRefreshLayout refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_personal_gift_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_personal_gift_list, "field 'recyclerView'", RecyclerView.class);
    target.giftTotalCount = Utils.findRequiredViewAsType(source, R.id.gift_total_count, "field 'giftTotalCount'", TextView.class);

    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener receives this binding and the activity, and stays attached until unbind removes
    // it.
    view.setOnClickListener(new PersonalGiftBackClickListener(this,target));
  }

  @Override
  public void unbind() {

    PersonalGiftListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means any later unbind call hits the null check above and
    // throws.
    this.target = null;

    target.recyclerView = null;
    target.giftTotalCount = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
