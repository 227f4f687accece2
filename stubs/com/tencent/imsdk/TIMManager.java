// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the IM stand-in: init, login and logout, the user's listeners and conversations.
 * There is no server: the link counts as connected once init has run, a login succeeds for any
 * non-empty user id and signature, and a message sent into a conversation is delivered to this
 * process's listeners. Callbacks run on the main thread, after the call returns.
 */
public class TIMManager {
    static final int ERR_NOT_INITED = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_INVALID_PARAMS = 3;
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 3;

    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private volatile boolean inited;
    private volatile TIMUserConfig userConfig = new TIMUserConfig();
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Prepares the SDK; false when context or config is missing.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) {
            return false;
        }
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config != null ? config : new TIMUserConfig();
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /**
     * Logs identifier in. Logging in as another user drops the previous user's conversations.
     * After success the refresh listener's onRefresh runs.
     */
    public void login(String identifier, String userSig, final TIMCallBack callback) {
        if (!inited) {
            fail(callback, ERR_NOT_INITED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMS, "identifier or userSig is empty");
            return;
        }
        synchronized (conversations) {
            if (!identifier.equals(loginUser)) {
                conversations.clear();
            }
            loginUser = identifier;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
                TIMRefreshListener refresh = userConfig.refreshListener;
                if (refresh != null) {
                    refresh.onRefresh();
                }
            }
        });
    }

    public void logout(final TIMCallBack callback) {
        loginUser = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * The logged-in user id, or "" when no one is logged in.
     */
    public String getLoginUser() {
        String user = loginUser;
        return user != null ? user : "";
    }

    /**
     * Connected once init has run; there is no link that could drop.
     */
    public TIMNetworkStatus getNetworkStatus() {
        return inited ? TIMNetworkStatus.TIM_NETWORK_STATUS_CONNECTED
                : TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED;
    }

    /**
     * 1 when a user is logged in, 3 otherwise.
     */
    public int getLoginStatus() {
        return isLoggedIn() ? STATUS_LOGINED : STATUS_LOGOUT;
    }

    boolean isLoggedIn() {
        return loginUser != null;
    }

    /**
     * The conversation of the logged-in user with peer (a user id for C2C, a group id for Group),
     * created on first use; null when no one is logged in or peer is empty.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        if (loginUser == null || type == null || TextUtils.isEmpty(peer)) {
            return null;
        }
        synchronized (conversations) {
            String key = type.name() + "/" + peer;
            TIMConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new TIMConversation(type, peer);
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }

    /**
     * Stores msg in conversation and hands it to the message listeners in the order they were
     * added, until one returns true; then tells the refresh listener and callback.
     */
    void send(final TIMConversation conversation, final TIMMessage msg,
              final TIMValueCallBack<TIMMessage> callback) {
        if (loginUser == null) {
            failValue(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            failValue(callback, ERR_INVALID_PARAMS, "message has no element");
            return;
        }
        conversation.store(msg);
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> list = new ArrayList<>(Collections.singletonList(msg));
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(list)) {
                        break;
                    }
                }
                TIMRefreshListener refresh = userConfig.refreshListener;
                if (refresh != null) {
                    refresh.onRefreshConversation(new ArrayList<>(Collections.singletonList(conversation)));
                }
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            }
        });
    }

    /**
     * A text message the IM server pushes to the logged-in user in the conversation with peer (the
     * backend stand-in's room messages to the room's group), handed to the message listeners.
     */
    public void receive(TIMConversationType type, String peer, String text) {
        TIMConversation conversation = getConversation(type, peer);
        if (conversation == null) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        send(conversation, msg, null);
    }

    private static void fail(final TIMCallBack callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    private static <T> void failValue(final TIMValueCallBack<T> callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * Runs r on the main thread after the current call returns, as the SDK's callbacks do.
     */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
