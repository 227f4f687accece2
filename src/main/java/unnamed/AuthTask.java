/*
 * Runs one login attempt on whatever thread executes it: it stamps the shared AuthState start
 * time, lets AuthManager prepare, then hands off to the operator-specific login routine picked
 * from the operator string. The handlers receive this task's stored settings plus a locally read
 * start time. Any exception from preparation or dispatch becomes a 1014 result through the host.
 */
package unnamed;

import android.os.SystemClock;

//异步任务授权
public class AuthTask implements Runnable {

    public final AuthManager host;
    public final boolean finished;
    public final String operator;
    public final long timeout;
    public final long interval;
    public final String operatorType;
    public final String appId;

    public AuthTask(AuthManager authManager, boolean sFinish, String currentOperator, long overTime, long mobileNetWorkCacheTime, String scrip, String id) {
        host = authManager;
        finished = sFinish;
        operator = currentOperator;
        timeout = overTime;
        interval = mobileNetWorkCacheTime;
        operatorType = scrip;
        appId = id;
    }

    @Override
    public void run() {
        // The shared AuthState start time and the local start time come from separate uptime
        // reads, so they can differ by a few milliseconds.
        AuthState.loginStartTime = SystemClock.uptimeMillis();
        long mStartLogin = SystemClock.uptimeMillis();
        try {
            ShanYanLog.logDebug("ProcessShanYanLogger", "startOpenLoginAuth--sFinish=" + finished);
            AuthManager.prepareOpenLogin(host);
            // Switching on a null operator throws NullPointerException, which the catch below
            // turns into a 1014 result.
            switch (operator) {
                //中国联通快速登录
                case "CUCC":
                    AuthManager.openCuccLogin(host, operator, finished, mStartLogin, timeout, interval);
                    break;
                //中国电信快速登录
                case "CTCC":
                    AuthManager.openCtccLogin(host, operator, operatorType, appId, finished, mStartLogin, timeout, interval);
                    break;
                default:
                    AuthManager.openDefaultLogin(host, operator, operatorType, appId, finished, mStartLogin, timeout, interval);
                    break;
            }
        } catch (Exception e) {
            // Sets the shared exception flag before reporting, so other code reading AuthState can
            // see that this attempt failed.
            AuthState.loginExceptionOccurred.getAndSet(true);
            e.printStackTrace();
            ShanYanLog.logError("ExceptionShanYanTask", "startOpenLoginAuth--Exception_e=" + e.toString());
            // Reports code 1014 with the exception's simple class name and the same start time,
            // timeout and interval as the normal path.
            host.handleLoginResult(1014, operator, ErrorCodes.formatMessage(1014, e.getClass().getSimpleName(), "startOpenLoginAuth--Exception_e=" + e.toString()),
                    3, "1014", e.getClass().getSimpleName(), mStartLogin, timeout, interval);
        }
    }
}
