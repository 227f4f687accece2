package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * The profile page's answer to the block confirm dialog: the shown user is added to the
 * blacklist through the page's presenter.
 */
public class GiftPanelListener implements GiftPanelListenerBase {
    public final PersonalActivity activity;

    public GiftPanelListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.presenter.addToBlacklist();
    }
}
