/*
 * Connects the activity's two view fields and three click handlers to views found under a source
 * view, and detaches them again in unbind. The one-argument constructor uses the window's decor
 * view as the source. Each click goes through a DebouncingOnClickListener, which guards against
 * rapid repeated clicks before it calls the handler.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceSignPublishSuccessActivity_ViewBinding implements Unbinder {
  public VoiceSignPublishSuccessActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on; the two fields
   * below serve the same purpose.
   */
  public View view7f090183;

  public View view7f0907d9;

  public View view7f090402;

  public VoiceSignPublishSuccessActivity_ViewBinding(VoiceSignPublishSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSignPublishSuccessActivity_ViewBinding(final VoiceSignPublishSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception that names the field if the id is missing from the layout or the view
    // has another type.
    target.voice_success_recycle = Utils.findRequiredViewAsType(source, R.id.voice_success_recycle, "field 'voice_success_recycle'", RecyclerView.class);
    target.voice_success_fresh = Utils.findRequiredViewAsType(source, R.id.voice_success_fresh, "field 'voice_success_fresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.find_voice_success_back, "method 'VoiceSuccessBack'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VoiceSuccessBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_find_more_btn, "method 'OnClickFindMoreVoice'");
    view7f0907d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFindMoreVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_room_layout, "method 'OnClickMoreRoom'");
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickMoreRoom();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSignPublishSuccessActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references so the activity no longer holds the views after unbinding.
    target.voice_success_recycle = null;
    target.voice_success_fresh = null;

    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f0907d9.setOnClickListener(null);
    view7f0907d9 = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
