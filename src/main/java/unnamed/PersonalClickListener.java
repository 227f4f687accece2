/*
 * Handles choices from the personal page's report dialog: a chosen type is reported through the
 * activity's presenter as both type and content, while "other" builds the report dialog once,
 * attaches the activity's listener to it and shows it.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class PersonalClickListener implements DialogListenerBase {
    public final PersonalActivity activity;

    public PersonalClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickType(String type) {
        ((PersonalPresenter) PersonalActivity.getPresenter4(activity)).report(type, type);
    }

    @Override
    public void clickOther() {
        if (PersonalActivity.getRoomHelper(activity) == null) {
            PersonalActivity.setRoomHelper(activity,new ReportOtherDialog(activity));
            PersonalActivity.getRoomHelper(activity).setListener(PersonalActivity.getAttentionListener(activity));
        }
        PersonalActivity.getRoomHelper(activity).show();
    }
}
