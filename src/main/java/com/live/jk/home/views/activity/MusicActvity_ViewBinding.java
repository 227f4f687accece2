/*
 * Wires MusicActvity to its layout: sixteen views go into the activity's fields and six get
 * debounced click listeners. The listeners capture the activity, so each clicked view is also held
 * by this binding. unbind() first nulls the activity's fields, then removes every listener to drop
 * that capture. The order in the constructor matters only when something fails: a missing view
 * throws at that point, after the earlier views are already bound.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the player's controls, progress bars and song list. The five player buttons all route
 * their clicks to onViewClicked with the tapped view, and btn_back's click goes to back().
 */
public class MusicActvity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); the null check there relies on this field.
   */
  public MusicActvity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  public View ivAddSongsView;

  public View ivPrevView;

  public View ivNextView;

  public View ivPlayView;

  public View ivPlayModeView;

  public View backView;

  public MusicActvity_ViewBinding(MusicActvity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners below can capture it.
   */
  public MusicActvity_ViewBinding(final MusicActvity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description string names both, so a
    // missing view's error message says what needed it.
    view = Utils.findRequiredView(source, R.id.iv_add_songs, "field 'ivAddSongs' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise, before any
    // listener is attached to it.
    target.ivAddSongs = Utils.castView(view, R.id.iv_add_songs, "field 'ivAddSongs'", ImageView.class);
    // Kept so unbind() can remove the listener even after target.ivAddSongs has been nulled.
    ivAddSongsView = view;
    // Debounced: quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onViewClicked can tell the five buttons apart; all five
        // listeners make this same call.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onViewClicked'");
    target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    ivPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onViewClicked'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    ivPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only stored: the volume icon, both seek bars, the time labels and
    // the song text get no click listener.
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", SeekBar.class);
    target.seekVolumeBar = Utils.findRequiredViewAsType(source, R.id.volume_progress_view, "field 'seekVolumeBar'", SeekBar.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.start_time_view, "field 'startTimeView'", TextView.class);
    target.totalTimeView = Utils.findRequiredViewAsType(source, R.id.total_time_view, "field 'totalTimeView'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tvSong'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // btn_back is looked up for its click only; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the player buttons, back() is called without the view.
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is nulled next, while the lines below still need the
    // activity.
    MusicActvity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields set by the constructor are cleared, so the activity must not use them
    // after unbind().
    target.ivAddSongs = null;
    target.ivPrev = null;
    target.ivNext = null;
    target.ivPlay = null;
    target.ivPlayMode = null;
    target.ivVolume = null;
    target.progressView = null;
    target.seekVolumeBar = null;
    target.startTimeView = null;
    target.totalTimeView = null;
    target.timeLayout = null;
    target.tvSong = null;
    target.tvSinger = null;
    target.content = null;
    target.recylist = null;
    target.refresh = null;

    // These six views are never null here: the constructor either stored each of them or threw, in
    // which case no binding existed to unbind. Removing the listener drops the anonymous object
    // that holds the activity.
    ivAddSongsView.setOnClickListener(null);
    ivAddSongsView = null;
    ivPrevView.setOnClickListener(null);
    ivPrevView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPlayModeView.setOnClickListener(null);
    ivPlayModeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
