package unnamed;

import com.live.jk.net.ApiFactory;

/**
 * Sends the report typed into ReportOtherDialog against the member shown on the card.
 */
public class ReportOtherCallback implements OtherReporter {
    public final PersonDialog dialog;

    public ReportOtherCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void reportOther(String type, String content) {
        ApiFactory.getInstance().personalReport(dialog.userInfo.getUser().getUser_id(), type, content, new ReportCallback(dialog));
    }
}
