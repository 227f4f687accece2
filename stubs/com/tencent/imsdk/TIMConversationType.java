// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

/**
 * Kind of conversation: one-to-one or group.
 */
public enum TIMConversationType {
    C2C,
    Group
}
