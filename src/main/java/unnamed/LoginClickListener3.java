/*
 * Forwards each click that the debouncing base class lets through to the login activity's
 * onViewClicked, passing along the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener3 extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginClickListener3(LoginActivity_ViewBinding activity_ViewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }

}
