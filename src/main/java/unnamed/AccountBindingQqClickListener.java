/*
 * Debounced click handler that sends each accepted tap to the stored activity's bindingQQ method.
 * The view binding given to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class AccountBindingQqClickListener extends DebouncingOnClickListener {
  public final AccountBindingActivity activity;

  public AccountBindingQqClickListener(AccountBindingActivity_ViewBinding ViewBinding, AccountBindingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs.
    activity.bindingQQ();
  }
}
