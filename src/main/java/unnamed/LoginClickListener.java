package unnamed;

import android.view.View;

import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;

/**
 * Finishes the activity if configured to, then forwards the click to the custom listener.
 */
public class LoginClickListener implements View.OnClickListener {
    public final CmccLoginActivity activity;

    public LoginClickListener(CmccLoginActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View v) {
        // The activity is finished before the custom listener runs.
        if (CmccLoginActivity.o(activity).a) {
            activity.finish();
        }
        // The custom listener is optional; when it is null the click does nothing more.
        if (CmccLoginActivity.o(activity).g != null) {
            CmccLoginActivity.o(activity).g.onClick(CmccLoginActivity.h(activity), v);
        }
    }
}
