/*
 * Butter Knife binding for FindFragment: the constructor fills the fragment's four view fields
 * from the source view and routes taps on the audio icon to clickFindAudio, and unbind drops those
 * references, allowing only one unbind per binding.
 */
package com.live.jk.find.adapter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  public FindFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  public View findAudioView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_find_audio_main, "field 'find_audio' and method 'clickFindAudio'");
    target.find_audio = Utils.castView(view, R.id.iv_find_audio_main, "field 'find_audio'", ImageView.class);
    findAudioView = view;
    // The debouncing listener drops taps that come too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFindAudio();
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    target.finsh_freshlayout = Utils.findRequiredViewAsType(source, R.id.finsh_freshlayout, "field 'finsh_freshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.find_audio = null;
    target.no_data_layout = null;
    target.finsh_freshlayout = null;

    // Detaches the listener so the view no longer calls into the fragment.
    findAudioView.setOnClickListener(null);
    findAudioView = null;
  }
}
