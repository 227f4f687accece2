package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Carries out the chat partner options: report opens the report menu, whose choice goes to the
 * screen's report handler; blacklist adds the partner to the blacklist.
 */
public class SessionUserOptCallback implements SessionUserOptDialog.OptCallback {
    public final SessionUserOptClickListener listener;

    public SessionUserOptCallback(SessionUserOptClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void report() {
        MessageSessionActivity activity = listener.activity;
        ReportMenuDialog dialog = new ReportMenuDialog(activity);
        dialog.setListener(activity.messageCallback);
        dialog.show();
    }

    @Override
    public void addBlacklist() {
        MessageSessionActivity activity = listener.activity;
        activity.presenter.addToBlacklist(activity.userId);
    }
}
