// Stand-in for the China Unicom one-key login SDK: not served, and sign-in services are not
// rebuilt. A plain stand-in.
package com.sdk.base.api;

import android.content.Context;

/**
 * Helpers of the China Unicom login.
 */
public class ToolUtils {
    /**
     * Drops the cached login token. This stand-in never obtains one, so there is nothing to drop.
     */
    public static void clearCache(Context context) {
    }
}
