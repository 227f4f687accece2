package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Refreshes the personal page's info tab a while after a bind: the pager adds its pages on layout,
 * after bindPersonalData has returned, so the info page registers its listener only then. The
 * loaded profile is handed to it, and the pager is measured again for the filled page.
 */
public class DelayRefreshRunnable implements Runnable {
    public final PersonalActivity activity;

    public DelayRefreshRunnable(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.personResListener != null && activity.personalResponse != null) {
            ((PersonResListenerImpl) activity.personResListener).onPersonalResponse(activity.personalResponse,
                    activity.getRoomType(), activity.userId);
        }
        if (activity.viewPager != null) {
            activity.viewPager.requestLayout();
        }
    }
}
