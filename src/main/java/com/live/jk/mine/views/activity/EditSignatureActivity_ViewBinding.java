/*
 * Binds etSignature and attaches a SignatureCommitClickListener to the commit button, keeping the
 * button here so unbind() can detach it. unbind() clears the field and the listener, and throws on
 * a second call.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.SignatureCommitClickListener;

public class EditSignatureActivity_ViewBinding implements Unbinder {
  public EditSignatureActivity target;

  public View viewCommit;

  /**
   * If source lacks either id, the lookup throws with the quoted description.
   */
  public EditSignatureActivity_ViewBinding(EditSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature_edit_signature, "field 'etSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_edit_signature, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new SignatureCommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSignature = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
