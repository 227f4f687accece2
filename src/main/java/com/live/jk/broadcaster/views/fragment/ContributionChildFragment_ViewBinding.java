/*
 * Binds the views of the contribution child layout to ContributionChildFragment's fields and wires
 * the footer row to a click listener. The constructor binds everything at once. unbind releases it
 * and may run only once per binding.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ContributionFooterClickListener;

public class ContributionChildFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that null is what makes a second unbind call throw.
     */
    public ContributionChildFragment targetFragment;

    /**
     * Held only so unbind can remove the footer's click listener.
     */
    public View footerView;

    public ContributionChildFragment_ViewBinding(ContributionChildFragment target, View source) {
        this.targetFragment = target;

        // A missing id or a wrong view type throws during binding, and the quoted text names the
        // field in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'", RecyclerView.class);
        // Cast to SmartRefreshLayout to match the fragment's field, whose refresh and load-more
        // listeners are set in init.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.imageViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no1, "field 'imageViewNo1'", RoundedImageView.class);
        target.imageViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no2, "field 'imageViewNo2'", RoundedImageView.class);
        target.imageViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no3, "field 'imageViewNo3'", RoundedImageView.class);
        target.ivViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivViewNo1'", ImageView.class);
        target.ivViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivViewNo2'", ImageView.class);
        target.ivViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivViewNo3'", ImageView.class);
        target.textViewNo1 = Utils.findRequiredViewAsType(source, R.id.tv_name_no1, "field 'textViewNo1'", TextView.class);
        target.textViewNo2 = Utils.findRequiredViewAsType(source, R.id.tv_name_no2, "field 'textViewNo2'", TextView.class);
        target.textViewNo3 = Utils.findRequiredViewAsType(source, R.id.tv_name_no3, "field 'textViewNo3'", TextView.class);
        target.tvHeatIntimateNo1 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no1, "field 'tvHeatIntimateNo1'", TextView.class);
        target.tvHeatIntimateNo2 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no2, "field 'tvHeatIntimateNo2'", TextView.class);
        target.tvHeatIntimateNo3 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no3, "field 'tvHeatIntimateNo3'", TextView.class);
        // The footer is fetched untyped since it only receives clicks; the description names
        // toTotal.
        footerView = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        footerView.setOnClickListener(new ContributionFooterClickListener(this,target));
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while targetFragment is cleared.
        ContributionChildFragment target = targetFragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated unbind stops at the exception above.
        this.targetFragment = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.imageViewNo1 = null;
        target.imageViewNo2 = null;
        target.imageViewNo3 = null;
        target.ivViewNo1 = null;
        target.ivViewNo2 = null;
        target.ivViewNo3 = null;
        target.textViewNo1 = null;
        target.textViewNo2 = null;
        target.textViewNo3 = null;
        target.tvHeatIntimateNo1 = null;
        target.tvHeatIntimateNo2 = null;
        target.tvHeatIntimateNo3 = null;

        // Removing the listener drops the footer's reference to the listener and, through it, to
        // the fragment.
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
