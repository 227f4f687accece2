package unnamed;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.live.jk.manager.user.UserManager;

/**
 * Splash logic: asks for the permissions the app needs to run, then lets the screen go on,
 * telling it whether a user is signed in (a token is stored).
 */
public class SplashPresenter extends BasePresenter<SplashView> {
    /** Storage for the app's files and phone state for the device id. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    public SplashPresenter(SplashView view) {
        super(view);
    }

    @Override
    public void start() {
        if (PermissionUtils.isGranted(PERMISSIONS)) {
            view.navigateNext(isLoggedIn());
            return;
        }
        PermissionUtils.permission(PERMISSIONS).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                view.navigateNext(isLoggedIn());
            }

            @Override
            public void onDenied() {
                view.showPermissionError();
            }
        }).request();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserManager.getInstance().getToken());
    }
}
