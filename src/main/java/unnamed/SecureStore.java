/*
 * Encrypts a string with CryptoUtils under CryptoUtils.getKey() and saves it under an item key in
 * a named preference file through PrefsStore, and reads it back by decrypting. Both methods are
 * synchronized on the class, so a read and a write never interleave.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps string values encrypted in a named preference store.
 */
public class SecureStore {
    /**
     * Returns null for a null context, an empty file or item key, a missing or empty stored value,
     * or any failure while decrypting.
     */
    public static synchronized String getSecureValue(Context context, String prefsFileKey, String itemKey) {
        if (context == null || TextUtil.isEmpty(prefsFileKey) || TextUtil.isEmpty(itemKey)) {
            return null;
        }
        String result = null;
        try {
            String encryptedString = PrefsStore.getString(context, prefsFileKey, itemKey, "");
            if (TextUtil.isEmpty(encryptedString)) {
                return null;
            }
            result = CryptoUtils.decrypt(CryptoUtils.getKey(), encryptedString);
        } catch (Throwable ignore) {
        }

        return result;
    }

    public static synchronized void putSecureValue(Context context,String prefsFileKey, String itemKey, String value) {
        if (TextUtil.isEmpty(prefsFileKey) || TextUtil.isEmpty(itemKey) || context == null) {
            return;
        }
        try {
            String encryptValue = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            Map<String, String> tmpMap = new HashMap<>();
            tmpMap.put(itemKey, encryptValue);
            // Failures while encrypting or writing are swallowed, so the caller gets no sign that
            // nothing was saved.
            PrefsStore.putValues(context, prefsFileKey, tmpMap);
        } catch (Throwable throwable) {
        }
    }
}
