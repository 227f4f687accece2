package unnamed;

import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.net.response.UserInfoResponse;

/**
 * What MainPresenter tells the main screen.
 */
public interface MainView extends BaseView<MainPresenter> {
    /** The signed-in user's info, with the total of unread messages. */
    void getUserInfoSuccess(UserInfoResponse data);

    /** Unread messages left after one session's unread messages were cleared. */
    void getClearUnread(ClearSystemUnreadBean data);

    /** Unread messages left after the system notifications were cleared. */
    void getClearSystemUnread(ClearSystemUnreadBean data);

    /** The newest app version the server offers. */
    void getUpdateVersionSuccess(UpdateVersionBean data);
}
