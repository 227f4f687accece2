/*
 * Debounced click handler that sends each accepted click to the held BindingPhoneActivity's
 * commit(). The debouncing comes from butterknife's DebouncingOnClickListener base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

public class BindingPhoneClickListener2 extends DebouncingOnClickListener {
  public final BindingPhoneActivity activity;

  public BindingPhoneClickListener2(BindingPhoneActivity_ViewBinding viewBinding,
      BindingPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.commit();
  }
}
