/*
 * Connects the fragment's @BindView fields to views in an inflated layout. The constructor finds
 * each view in source by id and stores it in the matching field. findRequiredViewAsType throws if
 * a view is missing or has the wrong type, and its message names the field. unbind clears the
 * fields and the target, so only one unbind per binding is allowed.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeRecordFragment_ViewBinding implements Unbinder {
    public HomeRecordFragment target;

    public HomeRecordFragment_ViewBinding(HomeRecordFragment target, View source) {
        this.target = target;

        // Each string names the field in any error thrown when its view is missing or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_child, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", RelativeLayout.class);
        target.ivEarth = Utils.findRequiredViewAsType(source, R.id.iv_earth, "field 'ivEarth'", ImageView.class);
        target.mBannerRecord = Utils.findRequiredViewAsType(source, R.id.banner_record, "field 'mBannerRecord'", Banner.class);
    }

    @Override
    public void unbind() {
        HomeRecordFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before nulling the fields, so later calls fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.llContain = null;
        target.ivEarth = null;
        target.mBannerRecord = null;
    }
}
