/*
 * Debounced butterknife click handler that forwards each accepted click, with the clicked view, to
 * the held LoginActivity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener4 extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginClickListener4(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
