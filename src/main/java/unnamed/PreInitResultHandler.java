/*
 * Receives the outcome of a pre-initialisation step, records it in LoginPrefs and the AuthState
 * flags, then reports it. The integer step argument (processName on failure, count on success)
 * picks the branch. Steps 3 and 4 have their own follow-ups, and any other value goes through
 * LoginController.dispatchReport and honours a pending retry. On success, step 3, or another step
 * while AuthState.pendingRetry is set, sends a login request to AuthManager at once, while step 4
 * initialises TelecomAuthManager with operator-specific prefs. Failures not sourced from the cache
 * also set a timeend pref a few seconds ahead.
 */
package unnamed;

import android.os.SystemClock;

public class PreInitResultHandler implements PreInitTask.PreInitCallback {
    public final LoginController host;

    public PreInitResultHandler(LoginController context) {
        this.host = context;
    }

    /**
     * Nothing happens at the start of the step; all state changes occur in the two result
     * callbacks.
     */
    public void onStart() {
    }

    public void onPreInitFailed(int taskId, String operator, String resultCode, int processName, String processDesc, String source, long scripType, long reqStartMills, long reqEndMills, boolean uploadJson) {
        // Pre-init is marked finished and no longer in progress before any report below runs.
        LoginPrefs.put(LoginController.getContext(host), "preInitStatus", false);
        AuthState.preInitInProgress.set(false);
        // Elapsed time on the uptime clock, so reqStartMills is expected from
        // SystemClock.uptimeMillis; it is passed to every report as the duration argument.
        long params = SystemClock.uptimeMillis() - reqStartMills;
        // preFailFlag counts seconds, 3 when unset; with that default, timeend becomes wall-clock
        // now plus 3000 ms. A source of "cache" leaves timeend unchanged.
        long effectiveDuration = LoginPrefs.get(LoginController.getContext(host), "preFailFlag", 3L);
        if (!"cache".equals(source)) {
            LoginPrefs.put(LoginController.getContext(host), "timeend", System.currentTimeMillis() + effectiveDuration * 1000L);
        }
        switch (processName) {
            // Step 3 clears any pending retry so it cannot fire later, then reports through the
            // host.
            case 3:
                AuthState.pendingRetry.set(false);
                host.reportLogin(taskId, operator, 3, "2", "0", resultCode, reqEndMills + "", scripType, params, processDesc, source, false, uploadJson);
                break;
            case 4:
                LoginController.recordResult(host, taskId, resultCode);
                ReportManager.getInstance().report(taskId, operator, 4, "2", "0", resultCode, reqEndMills + "", scripType, params, processDesc, source, false, uploadJson);
                break;
            default:
                LoginController.dispatchReport(host, taskId, operator, processName, "2", "0", resultCode, reqEndMills + "", scripType, params, processDesc, source, false, uploadJson);
                // getAndSet clears the flag and returns its old value, so a pending retry adds one
                // extra step-3 report, once only.
                if (AuthState.pendingRetry.getAndSet(false)) {
                    host.reportLogin(taskId, operator, 3, "2", "0", resultCode, reqEndMills + "", scripType, params, processDesc, source, false, uploadJson);
                }
                break;
        }

        SdkLog.logDebug("ProcessShanYanLogger", "PreInitialFailEnd--code=" + taskId + "_processName==" + processName + "_result==" + resultCode);
    }

    /**
     * Stores status, result and the current SIM serial and operator before branching on count;
     * timecost is measured on the uptime clock from end.
     */
    public void onPreInitSucceeded(int taskId, String operator, String resultCode, String metric, String accessToken, int count, long start, long end, long elapsed, boolean wrongPass, String session, String endpoint, String certifyId) {
        LoginPrefs.put(LoginController.getContext(host), "preInitStatus", true);
        long timecost = SystemClock.uptimeMillis() - end;
        LoginPrefs.put(LoginController.getContext(host), "preResult", true);
        LoginPrefs.put(LoginController.getContext(host), "SIMSerial", SimInfoUtil.getSimSerial(LoginController.getContext(host)));
        LoginPrefs.put(LoginController.getContext(host), "SIMOperator", SimInfoUtil.getSimOperator(LoginController.getContext(host)));
        String mApiType;
        switch (count) {
            case 3:
                SdkLog.logDebug("ProcessShanYanLogger", "preInitialCheck--code=" + taskId + "processName==" + count + "result==" + resultCode);
                AuthState.pendingRetry.set(false);
                ResultTracker.clear();
                AuthManager.getInstance().requestLogin(LoginController.getOperatorCode(host), LoginController.getAppId(host), endpoint, certifyId, accessToken, end, elapsed);
                // The second check always holds inside case 3, so the report is skipped only when
                // session is "cache".
                if (!("cache".equals(session) && 3 == count))
                    ReportManager.getInstance().report(taskId, operator, count, "2", "1", resultCode, elapsed + "", start, timecost, taskId + "", session, false, wrongPass);
                break;
            case 4:
                SdkLog.logDebug("ProcessShanYanLogger", "preInitialCheck--code=" + taskId + "processName==" + count + "result==" + resultCode);
                // The endpoint argument is replaced here: CTCC reads both its access code and
                // gateway value from prefs, while any other operator reads the cucc access code
                // and sends an empty endpoint.
                if ("CTCC".equals(operator)) {
                    mApiType = LoginPrefs.get(LoginController.getContext(host), "ctcc_accessCode", "");
                    endpoint = LoginPrefs.get(LoginController.getContext(host), "ctcc_gwAuth", "");
                } else {
                    mApiType = LoginPrefs.get(LoginController.getContext(host), "cucc_accessCode", "");
                    endpoint = "";
                }
                ReportManager.getInstance().report(taskId, operator, count, "2", "1", resultCode, elapsed + "", start, timecost, taskId + "", session, false, wrongPass);

                TelecomAuthManager.getInstance().init(accessToken, mApiType, endpoint, LoginController.getAppId(host), end, elapsed);
                break;
            default:
                // With a pending retry, the login request goes out now and the in-progress flag is
                // left set; otherwise that flag is cleared. The report is dispatched in both
                // cases.
                if (AuthState.pendingRetry.getAndSet(false)) {
                    ResultTracker.clear();
                    AuthManager.getInstance().requestLogin(LoginController.getOperatorCode(host), LoginController.getAppId(host), endpoint, certifyId, accessToken, end, elapsed);
                }else {
                    AuthState.preInitInProgress.set(false);
                }
                LoginController.dispatchReport(host, taskId, operator, count, "2", "1", resultCode, elapsed + "", start, timecost, taskId + "", session, false, wrongPass);
                SdkLog.logDebug("ProcessShanYanLogger", "PreInitialSuccessEnd--code=" + taskId + "processName==" + count + "result==" + resultCode);
                break;
        }
    }
}
