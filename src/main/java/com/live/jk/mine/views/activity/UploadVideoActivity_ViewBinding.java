/*
 * Binds UploadVideoActivity to its layout. The grid and the delete label go into the activity's
 * fields. The back and commit views get listeners made with this binding and the activity, and are
 * kept so unbind can clear those listeners. unbind sets target to null first, so a second call
 * throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.CommitClickListener;
import unnamed.UploadVideoBackClickListener;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  public UploadVideoActivity target;

  public View backView;

  public View commitView;

  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id in source throws here, before the activity uses the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload_video, "field 'recyclerView'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new UploadVideoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_upload_video, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    UploadVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDelete = null;

    // Each listener is removed before its view reference is cleared.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
