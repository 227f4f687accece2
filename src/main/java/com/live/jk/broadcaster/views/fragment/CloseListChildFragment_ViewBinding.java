/*
 * Connects the views of a close-list child fragment's layout to that fragment's fields, and wires
 * the footer row to a click listener. The constructor does all the binding in one pass. unbind
 * undoes it in one pass and may run only once per binding.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.ToTotalClickListener;

public class CloseListChildFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, so null means the bindings are already
     * released. A second unbind call therefore throws instead of silently doing nothing.
     */
    public CloseListChildFragment targetFragment;

    /**
     * Kept only so unbind can detach the click listener that the constructor installed.
     */
    public View footerView;

    public CloseListChildFragment_ViewBinding(CloseListChildFragment target, View source) {
        this.targetFragment = target;

        // Each lookup throws if the id is missing from source or the view has another type. The
        // quoted description names the field in that error, so a layout mismatch fails at bind
        // time rather than later as a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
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
        target.ll_contain_no1 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no1, "field 'll_contain_no1'", LinearLayout.class);
        target.ll_contain_no2 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no2, "field 'll_contain_no2'", LinearLayout.class);
        target.ll_contain_no3 = Utils.findRequiredViewAsType(source, R.id.ll_contain_no3, "field 'll_contain_no3'", LinearLayout.class);

        // The footer is looked up untyped because it is only used as a click target; the
        // description names the method it drives.
        footerView = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        // The listener is given both this binding and the target fragment.
        footerView.setOnClickListener(new ToTotalClickListener(this,target));
    }

    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable while the field that holds it is cleared.
        CloseListChildFragment target = targetFragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The field is cleared before the views, so any later unbind call hits the exception
        // above.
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
        target.ll_contain_no1 = null;
        target.ll_contain_no2 = null;
        target.ll_contain_no3 = null;

        // Detaching the listener means the footer view no longer references the listener, which
        // holds the fragment.
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
