/*
 * Connects the app to the IM SDK and turns incoming IM text messages into app actions. init
 * configures the SDK and registers this singleton as its user-status, connection, group, refresh
 * and message listener. login signs in with the credentials held by UserManager and then joins
 * group "999". Each incoming text element is parsed as JSON and routed by its "type" field.
 * Depending on the type, it goes to presenter callbacks kept in two maps, to VideoMicManager, to
 * the float-window queue or manager, to the event bus, or to a newly started activity. mContext is
 * only set by login, so login must have run before any message that shows a float through
 * FloatWindowManager or starts an activity.
 */
package com.live.jk.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.live.jk.App;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BasePresenter;
import unnamed.CountdownTimerManager;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.FloatWindowQueue;
import unnamed.FloatWindowTask;
import com.google.gson.Gson;
import unnamed.GsonHelper;
import unnamed.ActivityStack;
import unnamed.LogUtils2;

/**
 * One shared instance acts as every SDK listener, so all events for the logged-in user pass
 * through this object's methods and the state it holds.
 */
public class ImManager implements TIMUserStatusListener,
        TIMConnListener, TIMGroupEventListener, TIMRefreshListener, TIMMessageListener {

    public String logTag = this.getClass().getSimpleName() + "-->";

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly constructed object.
     */
    public static volatile ImManager instance = null;

    /**
     * Presenter callbacks keyed by the presenter's simple class name, so there is at most one
     * entry per presenter class. Registering a second presenter of the same class replaces the
     * first one's callback.
     */
    public Map<String, iMessageCallback> messageCallbackMap = new HashMap<>();
    /**
     * Callbacks for chat-level traffic: unread counts, egg_rare, apply_camera and every message
     * type that the switch does not match.
     */
    public Map<String, iChatMessageCallback> chatCallbackMap = new HashMap<>();
    /**
     * Set only by login; it is the context used to start activities and to show floats through
     * FloatWindowManager. When onConnected triggers a login, it becomes the application context.
     */
    public Context mContext;
    /**
     * A single listener; each call to the setter replaces it. When it is null, open_microphone
     * messages still reach VideoMicManager but notify no one else.
     */
    public SinglePlayerLiveVideoCallback singlePlayerLiveVideoCallback;

    public interface SinglePlayerLiveVideoCallback {
        void micOpen(OpenMicrophone data);
    }

    /**
     * Pass null to stop micOpen notifications.
     */
    public void setSinglePlayerLiveVideoCallback(SinglePlayerLiveVideoCallback singlePlayerLiveVideoCallback) {
        this.singlePlayerLiveVideoCallback = singlePlayerLiveVideoCallback;
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }


    /**
     * Does nothing outside the main process, so the SDK and the listeners are only set up there.
     * The SDK log is written at level 3 under a folder on external storage. Local message storage
     * is disabled and read receipts are enabled. This must run before login; login calls it itself
     * when the SDK reports it is not yet initialised.
     */
    public void init(int imId) {
        if (SessionWrapper.isMainProcess(App.getAppContext())) {
            TIMSdkConfig config = new TIMSdkConfig(imId)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager timManager = TIMManager.getInstance();
            timManager.init(App.getAppContext(), config);
            TIMUserConfig userConfig = new TIMUserConfig();
            userConfig.setUserStatusListener(this);
            userConfig.setConnectionListener(this);
            userConfig.setGroupEventListener(this);
            userConfig.setRefreshListener(this);
            userConfig.disableStorage();
            userConfig.setReadReceiptEnabled(true);
            timManager.setUserConfig(userConfig);
            timManager.addMessageListener(this);
        }
    }

    /**
     * 进行IM的登陆
     */
    public void login(Context context) {
        // The context is stored before the asynchronous login starts, so message handlers can use
        // it as soon as messages arrive.
        mContext = context;
        TIMManager timManager = TIMManager.getInstance();
        UserManager userManager = UserManager.getInstance();
        // Lazy initialisation with the app id from UserManager lets login be called without an
        // earlier init call.
        if (!timManager.isInited()) {
            init(userManager.getImAppId());
        }
        // Set as soon as an attempt starts, not when it succeeds, and this class never sets it
        // back to false.
        isInTheLogin = true;
        LogUtils2.log("login");
        // Logs in with the user id and signature from UserManager; login errors are ignored.
        timManager.login(userManager.getUserId(), userManager.getImSig(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // Only after a successful login is group "999" joined; the send_gift handler
                // treats messages whose peer is "999" specially. The result of the join is not
                // acted on.
                String loginUser = TIMManager.getInstance().getLoginUser();
                LogUtils2.log("loginUser" + loginUser);
                TIMGroupManager.getInstance().applyJoinGroup("999", "systemMsg", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        String s1 = i + s;
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    public boolean getIsInTheLogin() {
        return isInTheLogin;
    }

    /**
     * True from the first login call onward; it does not show whether the login actually
     * succeeded.
     */
    public boolean isInTheLogin;
    /**
     * 添加消息回调
     *
     * @param callback
     */
    public void addMessageCallback(BasePresenter basePresenter, iMessageCallback callback) {
        // A null callback is rejected with an exception here, while addChatMessageCallback
        // silently ignores one. A null presenter fails in getClass with a NullPointerException.
        if (callback == null) {
            throw new IllegalArgumentException("传入消息监听接口为空");
        }
        // Registering the same presenter class again overwrites the previous callback instead of
        // adding a second one.
        messageCallbackMap.put(basePresenter.getClass().getSimpleName(), callback);
    }

    /**
     * 添加消息回调
     *
     * @param callback
     */
    public void addChatMessageCallback(BasePresenter basePresenter, iChatMessageCallback callback) {
        // A null callback is ignored, so nothing stays registered for a presenter whose callback
        // was null.
        if (callback != null) {
            chatCallbackMap.put(basePresenter.getClass().getSimpleName(), callback);
        }
    }

    /**
     * 移除消息回调
     *
     * @param basePresenter
     */
    public void removeMessageCallback(BasePresenter basePresenter) {
        // Removal goes through the entry iterator, so it does not throw
        // ConcurrentModificationException during iteration. Because matching is by class name,
        // this also removes a callback registered by a different instance of the same presenter
        // class.
        for (Iterator<Map.Entry<String, iMessageCallback>> it = messageCallbackMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, iMessageCallback> item = it.next();
            String key = item.getKey();
            if (basePresenter.getClass().getSimpleName().equals(key)) {
                it.remove();
            }

        }
    }

    /**
     * 移除消息回调
     *
     * @param basePresenter
     */
    public void removeChatCallback(BasePresenter basePresenter) {
        // Same class-name matching as removeMessageCallback, applied to the chat callback map.
        for (Iterator<Map.Entry<String, iChatMessageCallback>> it = chatCallbackMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, iChatMessageCallback> item = it.next();
            String key = item.getKey();
            if (basePresenter.getClass().getSimpleName().equals(key)) {
                it.remove();
            }

        }
    }


    @Override
    public void onForceOffline() {
        //被踢下线
    }

    @Override
    public void onUserSigExpired() {
        //用户签名过期了
    }

    @Override
    public void onConnected() {
        // Every reconnect runs a full login again, which re-joins group "999" and sets mContext to
        // the application context.
        ImManager.getInstance().login(App.getAppContext());
    }

    @Override
    public void onDisconnected(int i, String s) {
    }


    @Override
    public void onWifiNeedAuth(String s) {
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
    }


    @Override
    public void onRefresh() {
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> list) {

    }

    /**
     * For each element, the conversation peer (the room or group id) goes to the parser along with
     * the element. Only Text elements are handled; Image elements and every other type are
     * skipped.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage timMessage : list) {
            for (int i = 0; i < timMessage.getElementCount(); ++i) {
                String roomNumber = timMessage.getConversation().getPeer();
                TIMElem elem = timMessage.getElement(i);//获取会话消息中的元素
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Text) {
                    //处理文本消息
                    parseSessionMessage(elem, roomNumber);
                } else if (elemType == TIMElemType.Image) {
                }
            }
        }
        // Returning false lets these messages continue on to any other registered message
        // listener.
        return false;
    }

    /**
     * 直播房间内会话消息
     *
     * @param elem
     */
    private void parseSessionMessage(TIMElem elem, String roomNumber) {
        // The cast is valid because onNewMessages only passes Text elements.
        TIMTextElem textElem = (TIMTextElem) elem;

        String data = textElem.getText();
        Gson gson = GsonHelper.getGson();
        ObserveBaseMessage baseMessage;
        // A first parse reads only the type. Text that is not valid JSON is logged and dropped,
        // and no callback is called.
        try {
            baseMessage = gson.fromJson(data, ObserveBaseMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Gson gives null for empty input; that case, and any payload with no type field, is
        // dropped silently.
        if (baseMessage == null || baseMessage.getType() == null) {
            return;
        }
        String type = baseMessage.getType();
        String typeValue = type;
        // Every case parses the same text again into its own entity class, so one payload feeds
        // both the type lookup and the case's fields.
        switch (typeValue) {
            // Red packet messages go to every registered message callback, with no check on which
            // room they came from.
            case "receive_redbag":
                SessionMessageEntity redbsession;
                try {
                    redbsession = gson.fromJson(data, SessionMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                //红包消息
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.redPacdketMessage(redbsession);
                    }

                }
                break;
            // Chat messages are also sent to all message callbacks without a room check.
            case "send_chat":
                //会话消息
                SessionMessageEntity session;
                try {
                    session = gson.fromJson(data, SessionMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.sessionMessage(session);
                    }

                }
                break;
            case "microphone_change":
                //通知房间内观众上麦的人信息
                if (!roomNumber.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }
                VideoMicChangeMessage videoMicChangeMessage;
                try {
                    videoMicChangeMessage = gson.fromJson(data, VideoMicChangeMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The microphone list from the message is passed on whole to VideoMicManager.
                VideoMicManager.getInstance().updateMicData(videoMicChangeMessage.getData().getMicrophone());
                break;
            case "apply_microphone":
                // Same current-room filter as microphone_change.
                if (!roomNumber.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }
                //申请麦位消息
                ApplyMicrophone applyMicrophone;
                try {
                    applyMicrophone = gson.fromJson(data, ApplyMicrophone.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                VideoMicManager.getInstance().applyMicrophone(applyMicrophone);
                break;
            case "open_microphone":
                // Same current-room filter as the other mic cases.
                if (!roomNumber.equals(RoomBaseNew.getInstance().getRoomId())) {
                    return;
                }
                OpenMicrophone openMicrophone;
                try {
                    openMicrophone = gson.fromJson(data, OpenMicrophone.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // VideoMicManager is always updated first. The single-player callback fires only
                // when the target account is the logged-in user. For example, a to_account user_id
                // of "42" fires it only when UserManager's user id is also "42".
                VideoMicManager.getInstance().openMicrophone(openMicrophone);
                if (singlePlayerLiveVideoCallback != null) {
                    if (openMicrophone.getData().getTo_account() != null
                            && openMicrophone.getData().getTo_account().getUser_id().equals(UserManager.getInstance().getUserId())) {

                        singlePlayerLiveVideoCallback.micOpen(openMicrophone);
                    }
                }

                break;
            // Lobby broadcasts carry a module field that chooses the kind of float shown; no room
            // check is made for any module.
            case "screen":
                //大厅消息
                ChatGiftMessage chatMessage;
                try {
                    chatMessage = gson.fromJson(data, ChatGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String module = chatMessage.getData().getModule();
                switch (module) {
                    //礼物
                    case "gift":
                        // One float is built per recipient. For example, a gift sent to 3 accounts
                        // queues 3 floats of type 3 that share the sender, gift logo and animation
                        // but have different recipients.
                        List<SendGiftMessage.DataBean.ToAccountBean> to_account = chatMessage.getData().getTo_account();
                        List<FloatWindowBean> mData = new ArrayList<>();
                        for (int i = 0; i < to_account.size(); i++) {
                            FloatWindowBean giftBean = new FloatWindowBean();
                            giftBean.floatType = 3;
                            giftBean.fromUserAvatarUrl = chatMessage.getData().getFrom_account().getUser_avatar();
                            giftBean.fromUserNickName = chatMessage.getData().getFrom_account().getUser_nickname();
                            giftBean.toUserAvatarUrl = chatMessage.getData().getTo_account().get(i).getUser_avatar();
                            giftBean.toUserNickName = "赠予 " + chatMessage.getData().getTo_account().get(i).getUser_nickname();
                            giftBean.giftLog = chatMessage.getData().getGift().getLogo();
                            // The count is shown with a leading star; a num of "5" becomes "*5".
                            giftBean.content = "*" + chatMessage.getData().getGift().getNum();
                            giftBean.giftSvg = chatMessage.getData().getGift().getSvga();
                            giftBean.roomId = chatMessage.getData().getRoom().getRoom_id();
                            mData.add(giftBean);
                        }
                        // Each float is wrapped in a FloatWindowTask set up with the application
                        // context and 6500L, then added to FloatWindowQueue. They are not sent
                        // straight to FloatWindowManager.
                        for (FloatWindowBean giftBean : mData) {
                            FloatWindowTask task = new FloatWindowTask();
                            task.setup(App.getAppContext().getApplicationContext(), giftBean, 6500L);
                            FloatWindowQueue.add(giftBean, task);
                        }
                        break;
                    //背包礼物
                    case "bag":
                        // Backpack gifts also produce one float per recipient, using type 5 and
                        // the message's own content text instead of gift fields.
                        List<SendGiftMessage.DataBean.ToAccountBean> to_accountbag = chatMessage.getData().getTo_account();
                        List<FloatWindowBean> bagData = new ArrayList<>();
                        for (int i = 0; i < to_accountbag.size(); i++) {
                            FloatWindowBean bagBean = new FloatWindowBean();
                            bagBean.floatType = 5;
                            bagBean.fromUserAvatarUrl = chatMessage.getData().getFrom_account().getUser_avatar();
                            bagBean.fromUserNickName = chatMessage.getData().getFrom_account().getUser_nickname();
                            bagBean.toUserNickName = chatMessage.getData().getTo_account().get(i).getUser_nickname();
                            bagBean.toUserAvatarUrl = chatMessage.getData().getTo_account().get(i).getUser_avatar();
                            bagBean.content = chatMessage.getData().getContent();
                            bagBean.roomId = chatMessage.getData().getRoom().getRoom_id();
                            bagData.add(bagBean);
                        }
                        for (FloatWindowBean bagBean : bagData) {
                            FloatWindowTask task = new FloatWindowTask();
                            task.setup(App.getAppContext().getApplicationContext(), bagBean, 6500L);
                            FloatWindowQueue.add(bagBean, task);
                        }
                        break;
                    // Both egg modules give a single float of type 2 however many recipients there
                    // are. Integer.parseInt runs outside any try, so a non-numeric num throws out
                    // of this method.
                    case "egg_gift":
                    case "egg":
                        FloatWindowBean eggBean = new FloatWindowBean();
                        eggBean.floatType = 2;
                        eggBean.fromUserAvatarUrl = chatMessage.getData().getFrom_account().getUser_avatar();
                        eggBean.fromUserNickName = chatMessage.getData().getFrom_account().getUser_nickname();
                        eggBean.content = chatMessage.getData().getContent();
                        eggBean.name = chatMessage.getData().getGift().getName();
                        eggBean.num = Integer.parseInt(chatMessage.getData().getGift().getNum());
                        eggBean.giftLog = chatMessage.getData().getGift().getLogo();
                        FloatWindowTask eggTask = new FloatWindowTask();
                        eggTask.setup(App.getAppContext().getApplicationContext(), eggBean, 6500L);
                        FloatWindowQueue.add(eggBean, eggTask);
                        break;
                    // Recharge floats skip the queue and go straight to FloatWindowManager using
                    // mContext.
                    case "recharge":
                        //充值
                        FloatWindowBean rechargeBean = new FloatWindowBean();
                        rechargeBean.floatType = 1;
                        rechargeBean.fromUserAvatarUrl = chatMessage.getData().getFrom_account().getUser_avatar();
                        rechargeBean.fromUserNickName = chatMessage.getData().getFrom_account().getUser_nickname();
                        rechargeBean.content = chatMessage.getData().getContent();
                        FloatWindowManager.getInstance().sendFloat(mContext, rechargeBean);
                        break;
                    // The same text is parsed again as an unread-count message and sent only to
                    // the chat callbacks; no float is shown.
                    case "unread_msg_num":
                        //离线未读消息数
                        UnReadMsgNumMessage unReadMsgNumMessage;
                        try {
                            unReadMsgNumMessage = gson.fromJson(data, UnReadMsgNumMessage.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        for (String key : chatCallbackMap.keySet()) {
                            iChatMessageCallback callback = chatCallbackMap.get(key);
                            if (callback != null) {
                                callback.unreadMsgNum(unReadMsgNumMessage);
                            }
                        }
                        break;
                    // Any other module falls back to a type 4 float with the sender and content,
                    // shown directly through FloatWindowManager.
                    default:
                        FloatWindowBean defaultBean = new FloatWindowBean();
                        defaultBean.floatType = 4;
                        defaultBean.fromUserAvatarUrl = chatMessage.getData().getFrom_account().getUser_avatar();
                        defaultBean.fromUserNickName = chatMessage.getData().getFrom_account().getUser_nickname();
                        defaultBean.content = chatMessage.getData().getContent();
                        FloatWindowManager.getInstance().sendFloat(mContext, defaultBean);
                        break;
                }
                break;

            case "send_gift":
                SendGiftMessage sendGiftMessage;
                try {
                    sendGiftMessage = gson.fromJson(data, SendGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Gifts in group "999" are shown as a float from the first recipient only. The
                // method then returns, so room callbacks never see them.
                if (roomNumber.equals("999")) {
                    FloatWindowBean fwb3 = new FloatWindowBean();
                    fwb3.floatType = 3;
                    fwb3.fromUserAvatarUrl = sendGiftMessage.getData().getFrom_account().getUser_avatar();
                    fwb3.fromUserNickName = sendGiftMessage.getData().getFrom_account().getUser_nickname();
                    fwb3.toUserAvatarUrl = sendGiftMessage.getData().getTo_account().get(0).getUser_avatar();
                    fwb3.toUserNickName = "赠予 " + sendGiftMessage.getData().getTo_account().get(0).getUser_nickname();
                    fwb3.giftLog = sendGiftMessage.getData().getGift().getLogo();
                    fwb3.content = "*" + sendGiftMessage.getData().getGift().getNum();
                    fwb3.giftSvg = sendGiftMessage.getData().getGift().getSvga();
                    fwb3.roomId = sendGiftMessage.getData().getRoom().getRoom_id();
                    FloatWindowManager.getInstance().sendFloat(mContext, fwb3);
                    return;
                }

                // Outside group "999", a gift reaches the message callbacks only when it belongs
                // to the room currently joined; gifts from other rooms are ignored.
                if (roomNumber.equals(RoomBaseNew.getInstance().getRoomId())){
                    for (String key : messageCallbackMap.keySet()) {
                        iMessageCallback callback = messageCallbackMap.get(key);
                        if (callback != null) {
                            callback.giftMessage(sendGiftMessage);
                        }
                    }
                }

                break;
            // Whole-mic backpack gifts go to every message callback, with no room check.
            case "screen_bag_all_send":
                //全麦发礼物
                SendBagGiftMessage sendBagGiftMessage;
                try {
                    sendBagGiftMessage = gson.fromJson(data, SendBagGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                //全麦背包的回调
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.allSendBagGiftMessage(sendBagGiftMessage);
                    }
                }
                break;
            // Big and rare eggs both go through setBigGift, with gift type 1 or 2 respectively.
            case "egg_big":
                setBigGift(data, gson, 1);
                break;
            case "egg_rare":
                setBigGift(data, gson, 2);
                // Rare eggs are also parsed as chat text and sent to the chat callbacks, after the
                // event-bus post made by setBigGift.
                ChatTextMessage eggRareMessage;
                try {
                    eggRareMessage = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                for (String key : chatCallbackMap.keySet()) {
                    iChatMessageCallback callback = chatCallbackMap.get(key);
                    if (callback != null) {
                        callback.textMessage(eggRareMessage);
                    }
                }
                break;
            case "system_msg":
                //系统消息
                SystemMessageEntity system;
                try {
                    system = gson.fromJson(data, SystemMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // System messages are broadcast to every message callback.
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.systemMessage(system);
                    }

                }
                break;
            //申请单目
            case "apply_camera":
                //申请单目
                ChatTextMessage applyCameraMsg;
                try {
                    applyCameraMsg = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (RoomBaseNew.getInstance().getRoomId()!=null ){
                    if (RoomBaseNew.getInstance().isMini()){
                        // Everything inside success runs only after the server confirms the leave;
                        // if the leave fails, the connect screen is not opened.
                        ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                            @Override
                            public void success() {
                                // The room timer is cancelled and then started again with "0"
                                // before streaming stops.
                                CountdownTimerManager.cancelRoomTimer();
                                CountdownTimerManager.startRoomTimer("0");
                                // Publishing stops before the streaming room is logged out. The
                                // minimise flag and room id are then cleared, so later
                                // room-filtered messages no longer match the old room.
                                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                                ZGManager.getInstance().loginOutRoom();
                                RoomBaseNew.getInstance().setMinimize(false);
                                RoomBaseNew.getInstance().setRoomId();
                                EventBusHelper.post(new EventMessage(11114));
                                Intent it = new Intent(mContext, SingleConnectActivity.class);
                                it.putExtra("CAMERA_ID", "" + applyCameraMsg.getData().getCamera_id());
                                int type;
                                // The connect type is 111 when the logged-in user sent the request
                                // and 112 otherwise. The extras that follow always describe the
                                // other party: to_account when this user is the sender,
                                // from_account when this user is the receiver.
                                if (UserManager.getInstance().getUserId().equals(applyCameraMsg.getData().getFrom_account().getUser_id())) {
                                    type = 111;
                                } else {
                                    type = 112;
                                }
                                it.putExtra("CONNECT_TYPE", type);
                                if(type==111) {
                                    it.putExtra("0x023", applyCameraMsg.getData().getTo_account().getUser_nickname());
                                    it.putExtra("0x024", applyCameraMsg.getData().getTo_account().getUser_avatar());
                                    it.putExtra("room_id", applyCameraMsg.getData().getTo_account().getUser_enter_room_id());
                                }else{
                                    it.putExtra("0x023", applyCameraMsg.getData().getFrom_account().getUser_nickname());
                                    it.putExtra("0x024", applyCameraMsg.getData().getFrom_account().getUser_avatar());
                                    it.putExtra("room_id", applyCameraMsg.getData().getFrom_account().getUser_enter_room_id());
                                }
                                it.putExtra("TIME_OUT", applyCameraMsg.getData().getTimeout());
                                // NEW_TASK is needed because mContext may be the application
                                // context rather than an activity.
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(it);
                            }
                        });
                    }
                    // These callbacks run right away, before the asynchronous leave finishes, and
                    // also when the room is not minimised.
                    for (String key : chatCallbackMap.keySet()) {
                        iChatMessageCallback callback = chatCallbackMap.get(key);
                        if (callback != null) {
                            callback.textMessage(applyCameraMsg);
                        }
                    }
                }else{
                    // With no room joined, the same intent as in the leave-room path is built and
                    // started at once.
                    Intent it = new Intent(mContext, SingleConnectActivity.class);
                    it.putExtra("CAMERA_ID", "" + applyCameraMsg.getData().getCamera_id());
                    int connectType;
                    if (UserManager.getInstance().getUserId().equals(applyCameraMsg.getData().getFrom_account().getUser_id())) {
                        connectType = 111;
                    } else {
                        connectType = 112;
                    }
                    it.putExtra("CONNECT_TYPE", connectType);
                    if(connectType==111) {
                        it.putExtra("0x023", applyCameraMsg.getData().getTo_account().getUser_nickname());
                        it.putExtra("0x024", applyCameraMsg.getData().getTo_account().getUser_avatar());
                        it.putExtra("room_id", applyCameraMsg.getData().getTo_account().getUser_enter_room_id());
                    }else{
                        it.putExtra("0x023", applyCameraMsg.getData().getFrom_account().getUser_nickname());
                        it.putExtra("0x024", applyCameraMsg.getData().getFrom_account().getUser_avatar());
                        it.putExtra("room_id", applyCameraMsg.getData().getFrom_account().getUser_enter_room_id());
                    }
                    it.putExtra("TIME_OUT", applyCameraMsg.getData().getTimeout());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(it);
                }

                break;
            //取消聊天申请
            case "cancel_camera":
                // A cancelled request closes the connect screen only if it is open; otherwise
                // nothing happens.
                if (ActivityStack.isActivityOpen(SingleConnectActivity.class)) {
                    ActivityStack.finishActivity(SingleConnectActivity.class);
                }
                break;
            //对方拒绝了
            case "refuse_camera":
                // A refusal is handled exactly like cancel_camera.
                if (ActivityStack.isActivityOpen(SingleConnectActivity.class)) {
                    ActivityStack.finishActivity(SingleConnectActivity.class);
                }
                break;
            //了接受了你的申请
            case "receive_camera":
                ChatTextMessage receiveMsg;
                try {
                    receiveMsg = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // If the connect screen is open, it is started again with connect type 113.
                // Otherwise finishActivity is still called on it.
                if (ActivityStack.isActivityOpen(SingleConnectActivity.class)) {//如果申请中列表界面打开了
                    Intent it = new Intent(mContext, SingleConnectActivity.class);
                    it.putExtra("CONNECT_TYPE", 113);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(it);

                } else {
                    ActivityStack.finishActivity(SingleConnectActivity.class);
                }

                // On every accepted request, the one-to-one chat screen is opened for the room id
                // in the message.
                Intent starConnectListActivityIntent = new Intent(mContext, OneToOneChatActivity.class);
                starConnectListActivityIntent.putExtra("room_id",receiveMsg.getData().getRoom_id());
                starConnectListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(starConnectListActivityIntent);

                // The poll timer starts for that room, using the heartbeat value sent in the
                // message.
                CountdownTimerManager.startPollTimer(receiveMsg.getData().getRoom_id(), receiveMsg.getData().getHeartbeat());
                break;
            //绑定成功
            case "login_success":
                LogUtils2.log("登录成功");
                ChatTextMessage loginMsg;
                try {
                    loginMsg = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // A parse that gives null, such as from an empty payload, ends handling here.
                if (loginMsg == null) {
                    return;
                }
                loginMsg.getData();

                Activity topActivity = ActivityStack.getTopActivity();
                String s = topActivity + "=topActivity";
                // The checks run in order and stop at the first open live screen, so event 131412
                // is posted at most once. Nothing is posted if none of the three screens is open.
                if (ActivityStack.isActivityOpen(SinglePlayerLiveVideoActivity.class)) {
                    EventBusHelper.post(new EventMessage(131412));
                } else if (ActivityStack.isActivityOpen(MultiPlayerAudioLiveActivity.class)) {
                    EventBusHelper.post(new EventMessage(131412));
                } else if (ActivityStack.isActivityOpen(SpeedAudioLiveActivity.class)){
                    EventBusHelper.post(new EventMessage(131412));
                }
                break;
            // This top-level type is separate from the recharge module inside "screen". Its float
            // text is built from the coin amount; a coin value of 100 gives "成功充值了100金币".
            case "recharge":
                ChatTextMessage result;
                try {
                    result = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                FloatWindowBean fwb = new FloatWindowBean();
                fwb.floatType = 1;
                fwb.fromUserAvatarUrl = result.getData().getFrom_account().getUser_avatar();
                fwb.fromUserNickName = result.getData().getFrom_account().getUser_nickname();
                fwb.content = "成功充值了" + result.getData().getDetail().getCoin() + "金币";
                FloatWindowManager.getInstance().sendFloat(mContext, fwb);

                break;
            // Any unmatched type is treated as chat text and sent to every chat callback.
            default:

                String typeValueDefault = data + "=typeValuedefault";
                ChatTextMessage resultDefault;
                try {
                    resultDefault = gson.fromJson(data, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                for (String key : chatCallbackMap.keySet()) {
                    iChatMessageCallback callback = chatCallbackMap.get(key);
                    if (callback != null) {
                        callback.textMessage(resultDefault);
                    }
                }

                break;
        }
    }

    /**
     * Builds a type 2 float tagged with gifttype and posts it on the event bus with 103108. It is
     * not queued the way egg floats under "screen" are. The JSON parse is guarded, but
     * Integer.parseInt on num is not, so a non-numeric num throws to the caller.
     */
    private void setBigGift(String data, Gson gson, int gifttype) {
        ChatGiftMessage eggMsg;
        try {
            eggMsg = gson.fromJson(data, ChatGiftMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        FloatWindowBean fwbEgg = new FloatWindowBean();
        fwbEgg.floatType = 2;
        fwbEgg.giftType = gifttype;
        fwbEgg.fromUserAvatarUrl = eggMsg.getData().getFrom_account().getUser_avatar();
        fwbEgg.fromUserNickName = eggMsg.getData().getFrom_account().getUser_nickname();
        fwbEgg.giftLog = eggMsg.getData().getGift().getLogo();
        fwbEgg.content = eggMsg.getData().getContent();
        fwbEgg.num = Integer.parseInt(eggMsg.getData().getGift().getNum());
        fwbEgg.name = eggMsg.getData().getGift().getName();
        EventBusHelper.post(new EventMessage(103108, fwbEgg));
    }

    /**
     * Logs out of the SDK and ignores the result. Registered callbacks, mContext and isInTheLogin
     * are all left unchanged.
     */
    public void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
