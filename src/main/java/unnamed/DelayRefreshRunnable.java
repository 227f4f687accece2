package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Measures the personal page's tab pager again once its pages have loaded their content, so the
 * pager takes their height.
 */
public class DelayRefreshRunnable implements Runnable {
    public final PersonalActivity activity;

    public DelayRefreshRunnable(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.viewPager != null) {
            activity.viewPager.requestLayout();
        }
    }
}
