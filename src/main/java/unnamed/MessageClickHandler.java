/*
 * Handles choices in the report dialog of a message session, either reporting with a chosen type
 * or opening a dialog for another reason.
 */
package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * 点击事件处理
 */
public class MessageClickHandler implements PersonalClickCallback {

    public final MessageSessionActivity activity;

    public MessageClickHandler(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickType(String type) {
        // The chosen type is passed as both the second and the third argument of report.
        MessageSessionActivity.getPresenterForFace(activity).report(MessageSessionActivity.getUserId3(activity), type,type);
    }

    @Override
    public void clickOther() {
        ReportOtherDialog dialog = new ReportOtherDialog(activity);
        // The callback is given this handler, not the activity.
        dialog.setReportCallback(new ReportCallback2(this));
        dialog.show();
    }
}
