/*
 * Connects RoomContributionChildRankingFragment's fields to the views in its layout and wires the
 * footer click, in the manner of ButterKnife's generated binders. The constructor looks up each id
 * in source. findRequiredViewAsType and findRequiredView throw when an id is missing or the view
 * has the wrong type, so the layout must contain every one of these views. unbind reverses the
 * work: it nulls the fields and removes the footer listener. After that, the refreshLayout null
 * check in showRankData turns late results into no-ops.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.FooterClickListener;

public class RoomContributionChildRankingFragment_ViewBinding implements Unbinder {
    public RoomContributionChildRankingFragment target;

    /**
     * Kept so that unbind can remove the click listener set on the footer.
     */
    public View footerView;

    public RoomContributionChildRankingFragment_ViewBinding(final RoomContributionChildRankingFragment target, View source) {
        this.target = target;

        // The quoted description only labels the error thrown when this view cannot be found or
        // cast.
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

        // The description names toTotal as the method this footer serves; it appears in the error
        // if the view is absent.
        View view = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        footerView = view;
        view.setOnClickListener(new FooterClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomContributionChildRankingFragment target = this.target;
        // target is cleared further down, so a second unbind fails here instead of touching fields
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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


        // Removing the listener drops the view's reference to the listener built with this binding
        // and its fragment.
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
