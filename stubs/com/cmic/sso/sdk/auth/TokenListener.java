// Stand-in for the China Mobile one-key login SDK: not served, and sign-in services are not
// rebuilt. Only the callback type the app implements.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/**
 * Receives the result of a token request: a code and the response JSON (null when none came).
 */
public interface TokenListener {
    void onGetTokenComplete(int code, JSONObject result);
}
