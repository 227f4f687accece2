// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

/**
 * Result of an IM operation that returns no value.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
