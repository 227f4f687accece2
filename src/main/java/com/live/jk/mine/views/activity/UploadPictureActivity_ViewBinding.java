/*
 * Binds UploadPictureActivity to its layout. The grid and the delete label are written into the
 * activity's fields. The back and commit views get listeners built with this binding and the
 * activity, and are kept here so unbind can clear them. unbind nulls target first, so calling it a
 * second time throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.UploadBackClickListener;
import unnamed.UploadPictureCommitListener;

public class UploadPictureActivity_ViewBinding implements Unbinder {
  public UploadPictureActivity target;

  public View backView;

  public View commitView;

  public UploadPictureActivity_ViewBinding(final UploadPictureActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent from source, so a layout without the grid or the
    // label fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload_picture, "field 'recyclerView'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new UploadBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_upload_picture, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new UploadPictureCommitListener(this, target));
  }

  @Override
  public void unbind() {
    UploadPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDelete = null;

    // Listeners are detached before the references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
