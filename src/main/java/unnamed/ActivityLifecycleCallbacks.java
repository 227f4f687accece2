/*
 * Reacts to ActivityTracker events: when an activity stops and the app is no longer in the
 * foreground, a BackgroundReportTask is queued on the owning ReportManager's executor; starts are
 * ignored.
 */
package unnamed;

import android.app.Activity;

public class ActivityLifecycleCallbacks implements ActivityTracker.Listener {
    public final ReportManager owner;

    public ActivityLifecycleCallbacks(ReportManager reportManager) {
        this.owner = reportManager;
    }

    @Override // ActivityTracker.Listener
    public void onActivityStarted(Activity activity) {
    }

    @Override // ActivityTracker.Listener
    public void onActivityStopped(Activity activity) {
        // Any exception from the foreground check or the executor is printed and swallowed, so the
        // callback never throws.
        try {
            if (!SimInfoUtil.isAppForeground(ReportManager.getContext(this.owner))) {
                ReportManager.getExecutor(this.owner).execute(new BackgroundReportTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
