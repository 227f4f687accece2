/*
 * Debounced butterknife click handler that calls the held EditActivity's clickSignature() for each
 * accepted click. The clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditClickListener extends DebouncingOnClickListener {
  public final EditActivity activity;

  public EditClickListener(EditActivity_ViewBinding viewBinding, EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.clickSignature();
  }
}
