package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Sends a report typed into the "other reason" dialog of a profile page about the viewed user.
 */
public class AttentionListener implements OtherReporter {
    public final PersonalActivity activity;

    public AttentionListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reportOther(String type, String content) {
        activity.presenter.report(type, content);
    }
}
