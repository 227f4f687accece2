/*
 * Debounced butterknife click handler that calls cancel() on the held SkinCareActivity for each
 * accepted click. The clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.SkinCareActivity_ViewBinding;

public class SkinCareCancelListener extends DebouncingOnClickListener {
  public final SkinCareActivity activity;

  public SkinCareCancelListener(SkinCareActivity_ViewBinding viewBinding, SkinCareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.cancel();
  }
}
