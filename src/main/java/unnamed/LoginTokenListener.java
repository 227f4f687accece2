/*
 * Turns the token callback's JSON result into one report through the owner's reportResult, or on
 * success hands the token to AuthManager.handleLoginResult. A null result, or one without
 * resultCode, is reported as 1003. Code 103000 with a token is success, five listed codes become
 * 1007, 200020 is ignored, any other code becomes 1003, and any exception becomes 1014. On each
 * failure path, when wrongPass is set and the owner has an auth helper, that helper's auth
 * activity is closed.
 */
package unnamed;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

public class LoginTokenListener implements TokenListener {
    public final AuthManager owner;
    public final String metric;
    public final boolean wrongPass;
    public final long start;
    public final long end;
    public final long timecost;

    /**
     * dt and timeout are stored as end and timecost; all six values go unchanged into every
     * report.
     */
    public LoginTokenListener(AuthManager context, String metric, boolean wrongPass, long start, long dt, long timeout) {
        this.owner = context;
        this.metric = metric;
        this.wrongPass = wrongPass;
        this.start = start;
        this.end = dt;
        this.timecost = timeout;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject j) {
        try {
            // A null result has no server message, so a fixed text is used for both the formatted
            // message and the description.
            if (j == null) {
                owner.reportResult(1003, metric, ErrorCodes.format(1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003", "SDK获取token失败", start, end, timecost);
                if (wrongPass && AuthManager.getAuthHelper(owner) != null) {
                    AuthManager.getAuthHelper(owner).quitAuthActivity();
                }

            } else if (!j.has("resultCode")) {

                owner.reportResult(1003, metric, ErrorCodes.format(1003, ResponseParser.parseField(j), "loginAuth()" + j.toString()), 4, "1003", ResponseParser.parseField(j), start, end, timecost);
                if (wrongPass && AuthManager.getAuthHelper(owner) != null) {
                    AuthManager.getAuthHelper(owner).quitAuthActivity();
                }
            } else {
                // optInt yields 0 for a value that is not a number, and 0 lands in the generic
                // 1003 branch.
                int resultCode = j.optInt("resultCode");
                // 103000 without a token field does not count as success and falls through to the
                // generic 1003 branch.
                if (j.has("token") && resultCode == 103000) {
                    String dataBean = j.optString("token");
                    AuthManager.handleLoginResult(owner, metric, "1", dataBean, wrongPass, start, end, timecost);
                } else if (resultCode == 102101 || resultCode == 102102 || resultCode == 102103 || resultCode == 200025 || resultCode == 102507) {
                    owner.reportResult(1007, metric, ErrorCodes.format(resultCode, ResponseParser.parseField(j), "loginAuth()" + j.toString()), 4, resultCode + "", ResponseParser.parseField(j), start, end, timecost);
                    if (wrongPass && AuthManager.getAuthHelper(owner) != null) {
                        AuthManager.getAuthHelper(owner).quitAuthActivity();
                    }
                } else if (resultCode == 200020) {
                    return;
                } else {
                    owner.reportResult(1003, metric, ErrorCodes.format(resultCode, ResponseParser.parseField(j), "loginAuth()" + j.toString()), 4, resultCode + "", ResponseParser.parseField(j), start, end, timecost);
                    if (wrongPass && AuthManager.getAuthHelper(owner) != null) {
                        AuthManager.getAuthHelper(owner).quitAuthActivity();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or reporting ends here and is reported as 1014 with the
            // exception's simple class name; an exception thrown by this report call itself
            // propagates to the caller.
            e.printStackTrace();
            SdkLog.logError("ExceptionShanYanTask", "mCMCCLoginMethod--Exception_e=" + e.toString());
            owner.reportResult(1014, metric, ErrorCodes.format(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod--Exception_e=" + e.toString()), 4, 1014 + "", e.getClass().getSimpleName(), start, end, timecost);
            if (wrongPass && AuthManager.getAuthHelper(owner) != null) {
                AuthManager.getAuthHelper(owner).quitAuthActivity();
            }
        }
    }
}
