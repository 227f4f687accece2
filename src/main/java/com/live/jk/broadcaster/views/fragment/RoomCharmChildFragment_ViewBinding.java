/*
 * Connects RoomCharmChildFragment to its layout. The constructor looks up each required view in
 * the source view and stores it in the matching public field of the fragment, then attaches the
 * footer's click listener. unbind sets those fields back to null and detaches the listener. If a
 * view is missing, ButterKnife's lookup fails, and the quoted field or method name in each call
 * goes into that error message.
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

import unnamed.RoomCharmClickListener;

public class RoomCharmChildFragment_ViewBinding implements Unbinder
{
   public RoomCharmChildFragment target;
   /**
    * Kept so that unbind can remove the click listener it attached.
    */
   public View footerView;

   public RoomCharmChildFragment_ViewBinding(RoomCharmChildFragment target, View source)
   {
      this.target = target;
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'",
         RecyclerView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
         SwipeRefreshLayout.class);
      target.imageViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no1, "field 'imageViewNo1'",
         RoundedImageView.class);
      target.imageViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no2, "field 'imageViewNo2'",
         RoundedImageView.class);
      target.imageViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no3, "field 'imageViewNo3'",
         RoundedImageView.class);
      target.ivViewNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivViewNo1'", ImageView.class);
      target.ivViewNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivViewNo2'", ImageView.class);
      target.ivViewNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivViewNo3'", ImageView.class);
      target.textViewNo1 = Utils.findRequiredViewAsType(source, R.id.tv_name_no1, "field 'textViewNo1'", TextView.class);
      target.textViewNo2 = Utils.findRequiredViewAsType(source, R.id.tv_name_no2, "field 'textViewNo2'", TextView.class);
      target.textViewNo3 = Utils.findRequiredViewAsType(source, R.id.tv_name_no3, "field 'textViewNo3'", TextView.class);
      target.tvHeatIntimateNo1 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no1,
         "field 'tvHeatIntimateNo1'", TextView.class);
      target.tvHeatIntimateNo2 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no2,
         "field 'tvHeatIntimateNo2'", TextView.class);
      target.tvHeatIntimateNo3 = Utils.findRequiredViewAsType(source, R.id.tv_heat_intimate_no3,
         "field 'tvHeatIntimateNo3'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
      this.footerView = view;
      // The footer listener is given both this binding and the fragment; unbind later removes it
      // through footerView.
      view.setOnClickListener(new RoomCharmClickListener(this, target));
   }

   @Override
   public void unbind()
   {
      RoomCharmChildFragment target = this.target;
      // A second call to unbind throws, because the first call clears target.
      if (target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      // Cleared before the fields so that any repeat call reaches the check above.
      this.target = null;

      // After this point the fragment's view fields are null; the null check on refreshLayout in
      // updateList depends on that.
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

      // Detaching the listener here means the footer no longer refers to this binding or to the
      // fragment.
      this.footerView.setOnClickListener(null);
      this.footerView = null;
   }
}
