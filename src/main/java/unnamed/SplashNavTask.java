package unnamed;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.splash.view.activity.SplashActivity;

/**
 * Leaves the splash screen: to the main screen when a user is signed in, else to login.
 */
public class SplashNavTask implements Runnable {
    public final SplashActivity activity;
    public final boolean loginStatus;

    public SplashNavTask(SplashActivity activity, boolean loginStatus) {
        this.activity = activity;
        this.loginStatus = loginStatus;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (loginStatus) {
            activity.launchActivity(MainActivity.class);
        } else {
            activity.launchActivity(LoginActivity.class);
        }
        activity.finish();
    }
}
