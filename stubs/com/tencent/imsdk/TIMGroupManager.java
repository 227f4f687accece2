// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

import android.text.TextUtils;

/**
 * Group membership of the logged-in user. Joining opens the group's conversation, into which
 * group messages are sent.
 */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /**
     * Joins groupId; the group is open, so no approval is needed and reason is not used.
     */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callback) {
        final int code;
        final String desc;
        if (!TIMManager.getInstance().isLoggedIn()) {
            code = TIMManager.ERR_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (TextUtils.isEmpty(groupId)) {
            code = TIMManager.ERR_INVALID_PARAMS;
            desc = "group id is empty";
        } else {
            TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            code = 0;
            desc = null;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
