/*
 * Debounced click handler that calls LoginActivity.onViewClicked with no arguments, so the clicked
 * view is not passed on; the binding is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener5 extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginClickListener5(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
