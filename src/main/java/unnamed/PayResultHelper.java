/*
 * Keeps a process-wide enabled flag and message in static fields. It builds result strings for the
 * canceled, duplicate-request and parameter-error outcomes from PayStatus codes and memos.
 */
package unnamed;

public class PayResultHelper {
    public static boolean enabled = false;
    public static String message;

    public static void setMessage(String message) {
        PayResultHelper.message = message;
    }

    public static String getMessage() {
        return PayResultHelper.message;
    }

    public static boolean isEnabled() {
        return PayResultHelper.enabled;
    }

    public static void setEnabled(boolean enabled) {
        PayResultHelper.enabled = enabled;
    }

    public static String getCanceledMessage() {
        // Looks each status up by its own code, so the result depends on fromCode mapping that
        // code back to the status.
        PayStatus canceled = PayStatus.fromCode(PayStatus.CANCELED.getCode());

        return formatResult(canceled.getCode(), canceled.getMemo(), "");
    }

    public static String getDoubleRequestMessage() {
        PayStatus doubleRequest = PayStatus.fromCode(PayStatus.DOUBLE_REQUEST.getCode());

        return formatResult(doubleRequest.getCode(), doubleRequest.getMemo(), "");
    }

    public static String getParamsErrorMessage() {
        PayStatus paramsError = PayStatus.fromCode(PayStatus.PARAMS_ERROR.getCode());

        return formatResult(paramsError.getCode(), paramsError.getMemo(), "");
    }

    /**
     * formatResult(1, "m", "") gives resultStatus={1};memo={m};result={}; a null memo prints as
     * null.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuilder resultSb = new StringBuilder();

        resultSb.append("resultStatus={").append(resultStatus).append("};");
        resultSb.append("memo={").append(memo).append("};");
        resultSb.append("result={").append(result).append("}");

        return resultSb.toString();
    }
}
