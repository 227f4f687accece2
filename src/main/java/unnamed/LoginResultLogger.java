/*
 * Turns login failure and success callbacks into report calls and one debug log line, branching on
 * the result code and on AuthState.oneKeyMode. Both callbacks first clear AuthState.loggingIn, and
 * success also stores a true "preResult" flag through LoginPrefs. In one-key mode, reports go to
 * ReportManager with durations measured from AuthState.startTime and AuthState.authStartTime,
 * usually after passing the code to LoginController.handleLoginResult. Most other paths report
 * through the controller, with durations measured from the caller's preInitTime and
 * preGetTokenTime.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 登录过程中的结果回调实现。
 *
 * 作用：
 *   1. 在登录成功/失败时更新 AuthState 状态；
 *   2. 调用上报接口上报登录结果（成功 / 失败）；
 *   3. 打印日志。
 */
public class LoginResultLogger implements AuthManager.LoginCallback2 {

    // 所属的登录控制器实例
    private final LoginController reporter;

    public LoginResultLogger(LoginController controller) {
        this.reporter = controller;
    }

    /** 登录流程准备阶段回调 */
    @Override
    public void onPrepare() {
    }

    /**
     * 登录失败回调
     */
    @Override
    public void reportLoginFailure(int code, String token, String msg, int cost, String operatorType, String time, long preInitTime, long preGetTokenTime, long yuyin) {
        // 登录进行中标记归零
        AuthState.loggingIn.set(false);
        // Used only in the closing debug log: 3 on the non-one-key paths, 4 in one-key mode.
        int operatorEnum;
        // 1. 错误码 1031
        if (code == 1031) {
            operatorEnum = 3;
            reporter.report(
                    code,
                    token,
                    3,
                    String.valueOf(3),
                    "0",
                    msg,
                    yuyin + "",
                    SystemClock.uptimeMillis() - preInitTime,
                    SystemClock.uptimeMillis() - preGetTokenTime,
                    operatorType,
                    time,
                    false,
                    false);
        // 2. 一键登录模式
        } else if (AuthState.oneKeyMode) {
            long duration = SystemClock.uptimeMillis() - AuthState.startTime;
            // Code 1011 reports a duration of zero instead of the time elapsed since
            // AuthState.startTime.
            if (code == 1011) {
                duration = 0L;
            }

            int mode;
            // Code 1011 gives mode "0", 1023 gives "2" and any other code gives "4". For example,
            // 1023 arriving 350 ms after startTime reports mode "2" with duration 350.
            switch (code) {
                case 1011:
                    mode = 0;
                    break;
                case 1023:
                    mode = 2;
                    break;
                default:
                    mode = 4;
                    break;
            }
            operatorEnum = 4;
            LoginController.handleLoginResult(reporter, code, msg);
            // Read after handleLoginResult returns, so totalTime includes the time that call
            // takes.
            long totalTime = SystemClock.uptimeMillis() - AuthState.authStartTime;
            ReportManager.getInstance().report(
                    code,
                    token,
                    4,
                    mode + "",
                    "0",
                    msg,
                    AuthState.requestId + "",
                    duration,
                    totalTime,
                    operatorType,
                    time,
                    false,
                    false);
            // 3. 其他情况
        } else {
            // Only this failure branch marks the attempt as failed.
            AuthState.failed.set(true);

            // Code 1023 reports type "2"; every other code reports "3".
            int origType = 3;
            if (code == 1023) {
                origType = 2;
            }
            operatorEnum = 3;

            reporter.report(
                    code,
                    token,
                    3,
                    origType + "",
                    "0",
                    msg,
                    yuyin + "",
                    SystemClock.uptimeMillis() - preInitTime,
                    SystemClock.uptimeMillis() - preGetTokenTime,
                    operatorType,
                    time,
                    false,
                    false);
        }

        // Fields are joined without separators. For example, code 1023 outside one-key mode logs
        // "LoginFailEnd--code=1023processName==3result==" followed by msg.
        ShanYanLog.logDebug(
                "ProcessShanYanLogger",
                "LoginFailEnd--code=" + code + "processName==" + operatorEnum + "result==" +   msg);
    }

    /**
     * 登录成功回调
     */
    @Override
    public void reportLoginSuccess(
            int code,
            String token,
            String msg,
            String time,
            long preInitTime,
            long preGetTokenTime,
            long yuyin) {
        // result starts as msg and is replaced by fixed text only in the one-key, non-1022 case.
        // The closing log still prints msg.
        String result = msg;
        AuthState.loggingIn.set(false);
        // Written before any branching, so every success callback sets this flag.
        LoginPrefs.putBoolean(
                LoginController.getContext(reporter),
                "preResult",
                true);

        long duration;
        int operatorEnum;
        // 1. 一键登录模式
        if (AuthState.oneKeyMode) {
            // Unlike the failure path, no code zeroes this duration.
            duration = SystemClock.uptimeMillis() - AuthState.startTime;
            String originalType;
            // Code 1022 reports type "2" without calling handleLoginResult; every other code
            // reports "4" and does call it.
            switch (code) {
                case 1022:
                    originalType = "2";
                    break;
                default:
                    originalType = "4";
                    LoginController.handleLoginResult(reporter, code, msg);
                    result = "\u4e00\u952e\u767b\u5f55\u6210\u529f";
                    break;
            }
            operatorEnum = 4;

            long totalAuthTime = SystemClock.uptimeMillis() - AuthState.authStartTime;
            // The code as text and result fill the two slots that the failure path fills with
            // operatorType and time.
            ReportManager.getInstance().report(
                    code,
                    token,
                    4,
                    originalType,
                    "1",
                    result,
                    AuthState.requestId + "",
                    duration,
                    totalAuthTime,
                    code + "",
                    result,
                    false,
                    false);
            // 2. 非一键模式
        } else {
            operatorEnum = 3;
            // Code 1022 goes to ReportManager with type "2"; other codes go through the controller
            // with type "3" and fixed result text.
            if (code == 1022) {
                ReportManager.getInstance().report(
                        code,
                        token,
                        3,
                        "2",
                        "1",
                        msg,
                        yuyin + "",
                        SystemClock.uptimeMillis() - preInitTime,
                        SystemClock.uptimeMillis() - preGetTokenTime,
                        code + "",
                        msg,
                        false,
                        false);
            } else {
                // Each duration comes from its own uptimeMillis read, so the two values can differ
                // by the time between the reads.
                long duration2 = SystemClock.uptimeMillis() - preInitTime;
                reporter.report(
                        code,
                        token,
                        3,
                        "3",
                        "1",
                        msg,
                        yuyin + "",
                        duration2,
                        SystemClock.uptimeMillis() - preGetTokenTime,
                        code + "",
                        "\u62c9\u8d77\u6388\u6743\u9875\u6210\u529f",
                        false,
                        false);
            }
        }

        ShanYanLog.logDebug(
                "ProcessShanYanLogger",
                "LoginSuccessEnd--code=" + code + "processName==" + operatorEnum + "result==" + msg);
    }
}
