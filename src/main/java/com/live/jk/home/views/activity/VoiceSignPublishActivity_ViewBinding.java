/*
 * Binds the activity's annotated fields to views found by id under a root view, and wires six
 * clickable views to its click handlers. The one-argument constructor uses the window's decor view
 * as that root. The clicked views are kept in fields only so that unbind can detach their
 * listeners. Unbinding clears every bound field and listener, and it may run only once per
 * binding.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class VoiceSignPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the binding as cleared.
   */
  public VoiceSignPublishActivity target;

  /**
   * Each of these view fields holds one click target so that unbind can remove its listener.
   */
  public View view7f090176;

  public View view7f090186;

  public View view7f0907db;

  public View view7f0907da;

  public View view7f090178;

  public View view7f09017a;

  @UiThread
  public VoiceSignPublishActivity_ViewBinding(VoiceSignPublishActivity target) {
    // Binding from the decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSignPublishActivity_ViewBinding(final VoiceSignPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.find_voice_title = Utils.findRequiredViewAsType(source, R.id.find_voice_title, "field 'find_voice_title'", TextView.class);
    target.find_voice_content = Utils.findRequiredViewAsType(source, R.id.find_voice_content, "field 'find_voice_content'", TextView.class);
    target.find_voice_recycle = Utils.findRequiredViewAsType(source, R.id.find_voice_recycle, "field 'find_voice_recycle'", RecyclerView.class);
    target.start_find_voice_finsh_layout = Utils.findRequiredViewAsType(source, R.id.start_find_voice_finsh_layout, "field 'start_find_voice_finsh_layout'", RelativeLayout.class);
    target.start_find_voiceing_layout = Utils.findRequiredViewAsType(source, R.id.start_find_voiceing_layout, "field 'start_find_voiceing_layout'", RelativeLayout.class);
    target.start_find_voice_layout = Utils.findRequiredViewAsType(source, R.id.start_find_voice_layout, "field 'start_find_voice_layout'", RelativeLayout.class);
    target.find_voice_ing_time = Utils.findRequiredViewAsType(source, R.id.find_voice_ing_time, "field 'find_voice_ing_time'", TextView.class);
    target.find_voice_finsh_time = Utils.findRequiredViewAsType(source, R.id.find_voice_finsh_time, "field 'find_voice_finsh_time'", TextView.class);
    target.find_voice_finsh_duration = Utils.findRequiredViewAsType(source, R.id.find_voice_finsh_duration, "field 'find_voice_finsh_duration'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.find_voice_finsh_seekbar, "field 'seekbar'", SeekBar.class);
    target.voice_anim_img = Utils.findRequiredViewAsType(source, R.id.voice_anim_img, "field 'voice_anim_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.find_voice_back, "method 'VoiceBack'");
    view7f090176 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VoiceBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_voice_title_btn, "method 'findTitleBtn'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findTitleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_sign_luzhi, "method 'onVoiceLuZhiClick'");
    view7f0907db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceLuZhiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_sign_ing, "method 'OnVoiceIngClick'");
    view7f0907da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnVoiceIngClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_voice_finsh_again, "method 'OnAgainRecord'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAgainRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_voice_finsh_publish, "method 'OnPublishVoice'");
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPublishVoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSignPublishActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets later code in the activity detect that its views are gone.
    target.find_voice_title = null;
    target.find_voice_content = null;
    target.find_voice_recycle = null;
    target.start_find_voice_finsh_layout = null;
    target.start_find_voiceing_layout = null;
    target.start_find_voice_layout = null;
    target.find_voice_ing_time = null;
    target.find_voice_finsh_time = null;
    target.find_voice_finsh_duration = null;
    target.seekbar = null;
    target.voice_anim_img = null;

    // Detaching the listeners removes the click wiring set up in the constructor.
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f0907db.setOnClickListener(null);
    view7f0907db = null;
    view7f0907da.setOnClickListener(null);
    view7f0907da = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
