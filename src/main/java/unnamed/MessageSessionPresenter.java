/*
 * Presenter for one message session screen: it sends the session's text, gift, video-link, report,
 * blacklist and file requests through ApiFactory, each with its own observer bound to this
 * presenter. sessionId, set by setSessionId, names the session for most requests and must be set
 * before start, whose first page load reads it. Media goes through CosManager first; file messages
 * are sent by the private sendFileMessage, reachable from outside only through the static
 * callSendFileMessage bridge.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.ImManager;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MessageSessionPresenter extends BasePresenter<MessageSessionActivity> implements PlainView {

    public String sessionId;

    public static String getSessionId(MessageSessionPresenter presenter) {
        return presenter.sessionId;
    }

    public static void callSendFileMessage(MessageSessionPresenter presenter, String url, String type) {
        presenter.sendFileMessage(url, type);
    }

    public MessageSessionPresenter(MessageSessionActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadFirstPage();
        subscribeMessages();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void clearSessionUnread() {
        ApiFactory.getInstance().clearSessionUnread(sessionId, new ViewSuccessObserver2(this));
    }

    public void loadFirstPage() {
        // Resets paging; the first page and later pages go to different observers.
        page = 1;
        ApiFactory.getInstance().getSessionDetail(sessionId, page, new SessionDetailObserver(this));
    }

    public void loadMore() {
        // page is raised before the request, so after loadFirstPage successive calls ask for pages
        // 2, 3 and so on, whether or not an earlier request succeeded.
        page++;
        ApiFactory.getInstance().getSessionDetail(sessionId, page, new MessageSessionObserver(this));
    }

    public void subscribeMessages() {
        ImManager.getInstance().addMessageCallback(this, new SessionScreenMessageCallback(this));
    }

    public void sendTextMessage(String sendText) {
        // TextUtils.isEmpty treats null and "" alike: the user gets a toast and nothing is sent,
        // while whitespace-only text still goes out.
        if (TextUtils.isEmpty(sendText)) {
            ToastUtils.showShort("请添加消息内容");
            return;
        }
        ApiFactory.getInstance().sendTextMsg(sessionId, sendText, new SendTextObserver(this, sendText));
    }

    public void sendAutoMessage(String msg, String gift) {
        ApiFactory.getInstance().sendAutoMsg(msg, gift, new SessionObserver(this));
    }

    public void sendGift(boolean isPayGift, CheckGiftResponse response, String num, List<ToUser> selectedToUser) {
        // Only the first selected user is used; num goes out as the corner argument, and isPayGift
        // picks the paid or bag endpoint.
        if (isPayGift) {
            sendGiftMessage(response.getId(), num, selectedToUser.get(0).getUserId());
        } else {
            sendBagGiftMessage(response.getId(), num, selectedToUser.get(0).getUserId());
        }
    }

    public void sendGiftMessage(String gift_id, String corner, String user_id) {
        ApiFactory.getInstance().sendGift(gift_id, corner, user_id, null, new GiftValueObserver(this));
    }

    public void sendBagGiftMessage(String gift_id, String corner, String user_id) {
        ApiFactory.getInstance().sendBagGift(gift_id, corner, user_id, null, new GiftSendObserver(this));
    }

    public void sendVideoLink(String type, String msg) {
        ApiFactory.getInstance().videoToUser(type, msg, new SingleConnectObserver(this));
    }

    public void report(String userId, String type, String msg) {
        ApiFactory.getInstance().personalReport(sessionId, type, msg, new ReportObserver(this));
    }

    public void addToBlacklist(String sessionId) {
        // The parameter shadows the field, so the id passed in is blacklisted rather than
        // sessionId.
        ApiFactory.getInstance().addToBlackList(sessionId, new SessionBlacklistObserver(this));
    }

    public void uploadMedia(String message_type, List<LocalMedia> data) {
        // Only "image" and "video" start an upload; other types do nothing, and a null type throws
        // NullPointerException from the String switch.
        switch (message_type) {
            case "image":
                uploadToCos("image", data);
                break;
            case "video":
                uploadToCos("video", data);
                break;
        }
    }

    public void loadServiceList(String type) {
        ApiFactory.getInstance().getServiceList(type, new ServiceMessageObserver(this));
    }

    public void uploadToCos(String type, List<LocalMedia> data) {
        // The type goes to the upload callback together with this presenter.
        CosManager.getInstance().upload(data, new CosUploadCallback(this, type));
    }

    private void sendFileMessage(String url, String type) {
        ApiFactory.getInstance().sendFileMsg(sessionId, url, type, "live", new FileMessageObserver(this));
    }
}
