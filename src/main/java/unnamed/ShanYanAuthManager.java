/*
 * Lazily created singleton that turns a carrier login token into an encrypted token string and
 * reports it through AuthManager. handleLoginResult picks action type "2" for operator "CUCC",
 * clearing the ToolUtils cache first, and "3" for any other operator. requestMobileToken then
 * builds a JSON payload from stored preferences and the token, encrypts it with key material
 * derived from the secret given to init, Base64-encodes it, and reports code 1000 on success or
 * 1014 on any exception. init must be called first, because every request uses its context and
 * secret.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import org.json.JSONObject;

public class ShanYanAuthManager {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile ShanYanAuthManager instance = null;
    public Context context;
    public String secretKey;

    public static ShanYanAuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new ShanYanAuthManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String str) {
        this.context = context;
        secretKey = str;
    }

    public void handleLoginResult(String operator, String token, String authUser, boolean isFinish, long timeStart, long timeEnd) {
        ShanYanLog.logDebug("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
        String actionType;
        if ("CUCC".equals(operator)) {
            ToolUtils.clearCache(context);
            actionType = "2";
        } else {
            actionType = "3";
        }
        requestMobileToken(actionType, operator, token, authUser, isFinish, timeStart, timeEnd);
    }

    public final void requestMobileToken(String actionType, String operator, String token, String authUser, boolean isFinish, long timeStart, long timeEnd) {
        // Captured before any work and passed to both the success and the failure report.
        long uptimeMillis = SystemClock.uptimeMillis();
        try {
            String diskCache = LoginPrefs.getString(context, "appId", "");
            String diskCache2 = LoginPrefs.getString(context, "accountFlag", "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ap", diskCache);
            jsonObject.put("tk", token);
            jsonObject.put("au", authUser);
            jsonObject.put("dd", LoginPrefs.getString(context, "DID", ""));
            jsonObject.put("ud", LoginPrefs.getString(context, "uuid", ""));
            jsonObject.put("vs", "2.3.1.4");
            jsonObject.put("tp", "0");
            // Only action type "2", from operator "CUCC", adds the nlt field.
            if ("2".equals(actionType)) {
                jsonObject.put("nlt", "1");
            }
            String secretKeyTmp = AesUtil.getKeyMaterial(secretKey);
            // The first 16 characters and the rest go to AesUtil.encrypt as two separate
            // arguments; key material shorter than 16 characters throws here and ends in the 1014
            // failure report.
            String substring = secretKeyTmp.substring(0, 16);
            String substring2 = secretKeyTmp.substring(16);
            String encodeToString = Base64.encodeToString(AesUtil.encrypt(jsonObject.toString().getBytes("utf-8"), substring, substring2), 11);
            JSONObject jsonObject2 = new JSONObject();
            // The app id is inserted only when accountFlag is valid and equals "1": action type
            // "3" with app id "X" gives "A3X-" plus the encoded payload, and otherwise "A3-" plus
            // the payload.
            jsonObject2.put("token", ErrorCodes.isValid(diskCache2) && "1".equals(diskCache2) ? "A" + actionType + diskCache + "-" + encodeToString : "A" + actionType + "-" + encodeToString);
            // When isFinish is set, the activity is closed before reporting on both the success
            // path and the failure path.
            if (isFinish) {
                finishAuthActivity();
            }
            String tokenData = jsonObject2.toString();
            LoginPrefs.putLong(context, "timeend", 0L);
            AuthManager.getInstance().reportResult(1000, operator, tokenData, token, uptimeMillis, timeStart, timeEnd);
        } catch (Exception e) {
            e.printStackTrace();
            if (isFinish) {
                finishAuthActivity();
            }
            ShanYanLog.logError("ExceptionShanYanTask", "getMobileNum--Exception_e=" + e.toString());
            AuthManager.getInstance().reportFailure(1014, operator, ErrorCodes.getErrorMessage(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), uptimeMillis, timeStart, timeEnd);
        }
    }

    public final void finishAuthActivity() {
        // Both the static field and its get() result are checked for null before finish() is
        // called.
        if (ShanYanOneKeyActivity.a != null && ShanYanOneKeyActivity.a.get() != null) {
            ShanYanOneKeyActivity.a.get().finish();
        }
    }
}
