/*
 * Debounced click handler that submits the edited signature through EditSignatureActivity.commit.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.mine.views.activity.EditSignatureActivity_ViewBinding;

public class SignatureCommitClickListener extends DebouncingOnClickListener {
  public final EditSignatureActivity activity;

  public SignatureCommitClickListener(EditSignatureActivity_ViewBinding viewBinding, EditSignatureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.commit();
  }
}
