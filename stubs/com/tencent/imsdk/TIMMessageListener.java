// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

import java.util.List;

/**
 * Receives new messages. Returning true marks them handled, so later listeners don't get them.
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
