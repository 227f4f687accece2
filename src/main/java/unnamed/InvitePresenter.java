/*
 * Presenter for the invite screen. When started, it sends two requests, one for invite data and
 * one for the share background, each with an observer bound to this presenter. It also holds the
 * nickname, user number and share URL that setShareInfo stores.
 */
package unnamed;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.net.ApiFactory;

public class InvitePresenter extends BasePresenter<InviteActivity> implements InviteContract {
    public String shareUrl;
    public String nickName;
    public String userNum;

    /**
     * These static accessors read the share fields of a given presenter; the fields stay null
     * until setShareInfo has run.
     */
    public static String getShareUrl(InvitePresenter invitePresenter) {
        return invitePresenter.shareUrl;
    }

    public static String getNickName(InvitePresenter invitePresenter) {
        return invitePresenter.nickName;
    }

    public static String getUserNum(InvitePresenter invitePresenter) {
        return invitePresenter.userNum;
    }

    public InvitePresenter(InviteActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // The base start runs before the two requests are sent.
        super.start();
        loadInvite();
        loadShareBackground();
    }

    public void setShareInfo(String nickName, String userNum, String shareUrl) {
        this.nickName = nickName;
        this.userNum = userNum;
        this.shareUrl = shareUrl;
    }


    public void loadInvite() {
        ApiFactory.getInstance().getInvite(new InviteObserver(this));
    }

    public void loadShareBackground() {
        ApiFactory.getInstance().getShareBackground(new ShareBackgroundObserver(this));
    }
}
