/*
 * Debounced click listener that forwards each click to the activity's onViewClicked with the
 * clicked view; only the target activity is kept from the constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener2 extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginClickListener2(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
