/*
 * Presenter for a user's personal page: it holds the viewed user's id and sends data, blacklist,
 * report, attention, cancel-attention and gift requests for that user through ApiFactory, each
 * with its own observer. bindUser must run before start, since start's data load and every later
 * request read userId.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

public class PersonalPresenter extends BasePresenter<PersonalActivity> implements PersonalContract {

    public String userId;

    public PersonalPresenter(PersonalActivity view) {
        super(view);
    }

    public void bindUser(String userId) {
        this.userId = userId;

        // Comparing with the logged-in user's id tells the view whether this is the user's own
        // page; a null userId throws NullPointerException here.
        if (userId.equals(UserManager.getInstance().getUserId())) {
            //查看自己的主页，隐藏这些控件
            view.updateBottomMenu(true);
        } else {
            view.updateBottomMenu(false);
        }
    }

    @Override
    public void start() {
        super.start();
        loadPersonalData();
    }

    public void loadPersonalData() {
        ApiFactory.getInstance().getPersonalData(userId, new PersonalDataObserver(this));
    }

    public void addToBlacklist() {
        ApiFactory.getInstance().addToBlackList(userId, new AddBlacklistObserver(this));
    }

    public void report(String type, String content) {
        ApiFactory.getInstance().personalReport(userId, type, content, new PersonalReportObserver(this));
    }

    public void attention() {
        ApiFactory.getInstance().attention(userId, new AttentionObserver(this));
    }

    public void cancelAttention() {
        ApiFactory.getInstance().cancelAttention(userId, new LoadingObserver2(this));
    }

    public void sendGift(boolean isPayGift, CheckGiftResponse response, String num, List<ToUser> selectedToUser) {
        // A null or empty selection sends nothing; otherwise only the first selected user receives
        // the gift, and isPayGift chooses the batch or batch-bag endpoint.
        if (selectedToUser == null || selectedToUser.size() <= 0) {
            return;
        }
        ToUser user = selectedToUser.get(0);
        if (isPayGift) {
            sendGift(response, num, user);
        } else {
            sendBag(response, num, user);
        }
    }

    public void sendGift(CheckGiftResponse response, String num, ToUser user) {
        ApiFactory.getInstance().sendBatchGift(response.getId(), num, user.getUserId(), null, new SendBatchGiftObserver(this));
    }

    public void sendBag(CheckGiftResponse response, String num, ToUser user) {
        ApiFactory.getInstance().sendBatchBagGift(response.getId(), num, user.getUserId(), null, new SendBatchBagGiftObserver(this));
    }

    public void sendAnchorMessage(String userId) {
        // Uses the id passed in, not the bound userId.
        ApiFactory.getInstance().anchorSendMsg(userId, new AnchorSendMsgObserver(this));
    }
}
