/*
 * Binds FeedbackActivity's content, contact and RecyclerView fields, and wires back and commit to
 * listeners made from this binding and the activity. Only the two clickable views are kept here,
 * because unbind() needs them to remove the listeners; the three fields are simply nulled on the
 * activity. A second unbind() throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.FeedbackBackClickListener;
import unnamed.FeedbackCommitListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View viewBack;

  public View viewCommit;

  /**
   * Each lookup throws if the id is absent from source. The typed lookups also throw if the view
   * is of a different class.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.ed_content_feedback, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'recyclerView'", RecyclerView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact_feedback, "field 'etContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_feedback, "method 'clickCommit'");
    viewCommit = view;
    view.setOnClickListener(new FeedbackCommitListener(this, target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recyclerView = null;
    target.etContact = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
