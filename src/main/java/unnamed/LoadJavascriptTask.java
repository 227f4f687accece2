/*
 * Loads a "javascript:" URL built from js on the object returned by AuthActivity.f, and swallows
 * any exception so a failed load never reaches the caller.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class LoadJavascriptTask implements Runnable {
    public final AuthActivity activity;
    public final String js;

    public LoadJavascriptTask(AuthActivity activity, String js) {
        this.activity = activity;
        this.js = js;
    }

    @Override
    public void run() {
        try {
            AuthActivity.f(activity).loadUrl("javascript:" + js);
        } catch (Exception ignored) {
        }
    }
}
