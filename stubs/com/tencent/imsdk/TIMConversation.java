// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A C2C or group conversation of the logged-in user, got from TIMManager.getConversation. It keeps
 * its messages and counts the ones that arrived as unread.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unreadNum;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * The other user's id for C2C, the group id for a group.
     */
    public String getPeer() {
        return peer;
    }

    public synchronized long getUnreadMessageNum() {
        return unreadNum;
    }

    /**
     * The newest message, or null when there is none.
     */
    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Sends msg into this conversation. With one client in the process, the message is stored
     * here as unread and handed to the registered TIMMessageListeners on the main thread; then
     * callback gets it. Fails when no user is logged in or msg has no element.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }

    synchronized void store(TIMMessage msg) {
        msg.setConversation(this);
        messages.add(msg);
        unreadNum++;
    }
}
