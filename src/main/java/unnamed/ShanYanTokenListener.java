/*
 * Turns the token callback's code and JSON result into exactly one outcome on authTask under
 * taskId. A non-empty "token" paired with resultCode 103000 goes to handleToken. A missing or
 * empty token, any other resultCode, a null result or an exception goes to onFailure. Every
 * failure passes 11 and the milliseconds elapsed since the task's start time, measured with
 * uptimeMillis.
 */
package unnamed;

import android.os.SystemClock;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

public class ShanYanTokenListener implements TokenListener {
    public final PhoneAuthTask authTask;
    public final String taskId;

    public ShanYanTokenListener(PhoneAuthTask authTask, String taskId) {
        this.authTask = authTask;
        this.taskId = taskId;
    }

    @Override
    public void onGetTokenComplete(int code, JSONObject result) {
        try {
            if (result != null) {
                ShanYanLog.logDebug("ProcessShanYanLogger", "onGetTokenComplete--jobj=" + result.toString() + "_i=" + code);
                if (result.has("token")) {
                    String token = result.optString("token");
                    int resultCode = result.optInt("resultCode");
                    // Both checks must pass: a token sent with resultCode 0, for instance, still
                    // fails and reports "0" as its code text.
                    if (token.isEmpty() || resultCode != 103000) {
                        this.authTask.onFailure(2003, this.taskId, ErrorCodes.build(2003, ResponseParser.getResultDesc(result), "getPhoneInfo()" + result.toString()), 11, resultCode + "", ResponseParser.getInnerDesc(result), SystemClock.uptimeMillis() - PhoneAuthTask.getStartTime(this.authTask));
                    } else {
                        // The final two arguments are an empty string and "1".
                        PhoneAuthTask.handleToken(this.authTask, this.taskId, token, "", "1");
                    }
                } else {
                    this.authTask.onFailure(2003, this.taskId, ErrorCodes.build(2003, ResponseParser.getResultDesc(result), "getPhoneInfo()" + result.toString()), 11, "2003", ResponseParser.getInnerDesc(result), SystemClock.uptimeMillis() - PhoneAuthTask.getStartTime(this.authTask));
                }
            } else {
                // result is always null in this branch, so the detail text becomes
                // "getPhoneInfo()null", and the builder is given 1023 while onFailure still gets
                // 2003.
                this.authTask.onFailure(2003, this.taskId, ErrorCodes.build(1023, "SDK获取token失败", new StringBuilder().append("getPhoneInfo()").append(result != null ? result.toString() : null).toString()), 11, "2003", "SDK获取token失败", SystemClock.uptimeMillis() - PhoneAuthTask.getStartTime(this.authTask));
            }
        } catch (Exception e) {
            // This catch also covers exceptions thrown by onFailure or handleToken themselves,
            // which then lead to a second call, to onFailure with 1014 and the exception's simple
            // class name.
            e.printStackTrace();
            ShanYanLog.logError("ExceptionShanYanTask", "mCMCCAuth--Exception_e=" + e.toString());
            this.authTask.onFailure(1014, this.taskId, ErrorCodes.build(1014, e.getClass().getSimpleName(), "mCMCCAuth--Exception_e=" + e.toString()), 11, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - PhoneAuthTask.getStartTime(this.authTask));
        }
    }
}
