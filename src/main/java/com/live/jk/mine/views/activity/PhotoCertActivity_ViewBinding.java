/*
 * Binds the certification screen's views: it looks up the photo grid into the activity's
 * recyclerView field and attaches click listeners to the back and submit views. It keeps both
 * views so that unbind can detach their listeners and drop every reference.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.PhotoCertBackClickListener;
import unnamed.PhotoCertCommitClickListener;

public class PhotoCertActivity_ViewBinding implements Unbinder {
  public PhotoCertActivity target;

  public View backView;

  public View commitView;

  public PhotoCertActivity_ViewBinding(final PhotoCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the layout lacks the id, so a
    // renamed view fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_cert, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new PhotoCertBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_photo_cert, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new PhotoCertCommitClickListener(this,target));
  }

  @Override
  public void unbind() {
    PhotoCertActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
