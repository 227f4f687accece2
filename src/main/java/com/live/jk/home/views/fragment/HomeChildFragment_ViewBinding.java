/*
 * ButterKnife binding for HomeChildFragment. The constructor looks up six views in the inflated
 * layout by id and assigns them to the fragment's fields; each lookup fails if the view is missing
 * or has another type. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChildFragment_ViewBinding implements Unbinder {
  public HomeChildFragment target;

  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_child, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_home_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", RelativeLayout.class);
    target.rlMainChannelContain = Utils.findRequiredViewAsType(source, R.id.rl_main_channel_contain, "field 'rlMainChannelContain'", RelativeLayout.class);
    target.rv_jkhhw_home_child = Utils.findRequiredViewAsType(source, R.id.rv_jkhhw_home_child, "field 'rv_jkhhw_home_child'", RecyclerView.class);
    target.child_no_data_layout = Utils.findRequiredViewAsType(source, R.id.child_no_data_layout, "field 'child_no_data_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeChildFragment target = this.target;
    // target is null only after an earlier unbind, which is how a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llContain = null;
    target.rlMainChannelContain = null;
    target.rv_jkhhw_home_child = null;
    target.child_no_data_layout = null;
  }
}
