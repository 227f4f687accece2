/*
 * Binds EditNameActivity's name field and wires the back and commit views to listeners built from
 * this binding and the activity. unbind() clears the field, detaches both listeners, and throws if
 * called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.EditNameBackClickListener;
import unnamed.EditNameCommitClickListener;

public class EditNameActivity_ViewBinding implements Unbinder {
  public EditNameActivity target;

  public View viewBack;

  public View viewCommit;

  /**
   * Throws from the lookup if source lacks any of the three ids, using the quoted description in
   * the message.
   */
  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_edit_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new EditNameBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_edit_name, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new EditNameCommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind() throw instead of
    // running again.
    this.target = null;

    target.etName = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
