package unnamed;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the nickname editor: saves the nickname in the user's profile.
 */
public class EditNamePresenter extends BasePresenter<EditNameActivity> {

    public EditNamePresenter(EditNameActivity view) {
        super(view);
    }

    /**
     * Sends only the nickname; NickNameObserver stores it and hands it back to the screen once the
     * server accepts it.
     */
    public void saveName(String name) {
        ApiFactory.getInstance().edit(
                name, null, null, null, null,
                null, null, null, null, null,
                null, null,
                new NickNameObserver(this, name));
    }
}
