// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

import java.util.List;

/**
 * Told when the session data is ready after login and when conversations change.
 */
public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
