/*
 * Presenter for the one-to-one chat screen. It turns gift sends, call endings and text messages
 * into API calls, and each call reports back through its own observer bound to this presenter.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.single.views.OneToOneChatActivity;

public class OneToOneChatPresenter extends BasePresenter<OneToOneChatActivity> implements SettingsContract {
    public OneToOneChatPresenter(OneToOneChatActivity view) {
        super(view);
    }

    public void sendGift2(CheckGiftResponse giftResponse, String count, ToUser toUser, String roomId) {
        // Besides this presenter, the observer also receives the chosen gift's response object.
        ApiFactory.getInstance().sendGift(giftResponse.getId(), count, toUser.getUserId(), roomId, new SendGiftObserver(this, giftResponse));
    }

    public void finishCall2(String roomId) {
        ApiFactory.getInstance().finishCall(roomId, new FinishCallObserver(this));
    }

    public void sendMessage(String message, String userId) {
        ApiFactory.getInstance().sendOneToOneMsg(userId, message, new SendMessageObserver(this));
    }
}
