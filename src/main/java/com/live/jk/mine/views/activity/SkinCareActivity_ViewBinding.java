/*
 * Wires a SkinCareActivity to its inflated layout. The constructor looks up the preview texture,
 * the two option panels and the four seek bars by id and writes them into the activity's fields.
 * It then attaches click listeners to the back, beauty-set and filter views. Those three views are
 * also kept here so that unbind can detach their listeners. unbind works once per binding; a
 * second call throws because target has already been cleared.
 */
package com.live.jk.mine.views.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.BeautySetClickListener;
import unnamed.SkinCareCancelListener;
import unnamed.SkinCareFilterClickListener;

public class SkinCareActivity_ViewBinding implements Unbinder {
  public SkinCareActivity target;

  public View backView;

  public View beautySetView;

  public View filterView;

  /**
   * Each findRequired call throws if source has no view with that id, so a layout missing one of
   * these views fails at bind time and not at first use.
   */
  public SkinCareActivity_ViewBinding(final SkinCareActivity target, View source) {
    this.target = target;

    View view;
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'tvPreview'", TextureView.class);
    target.linFilter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'linFilter'", LinearLayout.class);
    target.linBeautySet = Utils.findRequiredViewAsType(source, R.id.lin_beauty_set, "field 'linBeautySet'", LinearLayout.class);
    target.seekBuff = Utils.findRequiredViewAsType(source, R.id.seek_buff, "field 'seekBuff'", SeekBar.class);
    target.seekSampling = Utils.findRequiredViewAsType(source, R.id.seek_sampling, "field 'seekSampling'", SeekBar.class);
    target.seekWhiten = Utils.findRequiredViewAsType(source, R.id.seek_whiten, "field 'seekWhiten'", SeekBar.class);
    target.seekSharpen = Utils.findRequiredViewAsType(source, R.id.seek_sharpen, "field 'seekSharpen'", SeekBar.class);
    // The one local is reused for every clickable view. The quoted string only names the handler
    // in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'cancel'");
    backView = view;
    view.setOnClickListener(new SkinCareCancelListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_beauty_set, "method 'beautySet'");
    beautySetView = view;
    view.setOnClickListener(new BeautySetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new SkinCareFilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    SkinCareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind stop at the check above instead
    // of running the clean-up twice.
    this.target = null;

    target.tvPreview = null;
    target.linFilter = null;
    target.linBeautySet = null;
    target.seekBuff = null;
    target.seekSampling = null;
    target.seekWhiten = null;
    target.seekSharpen = null;

    // Listeners are removed before the view fields are dropped, because each listener was built
    // with this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    beautySetView.setOnClickListener(null);
    beautySetView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
