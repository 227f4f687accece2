/*
 * Forwards an "other" report, with its type and message, to the session presenter. The report is
 * filed for the user id held by the message activity.
 */
package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class ReportCallback2 implements OtherReporter {
	public final MessageClickHandler parent;

	public ReportCallback2(MessageClickHandler parent) {
		this.parent = parent;
	}

	@Override
	public void reportOther(final String type, final String message) {
		((MessageSessionPresenter) MessageSessionActivity.getPresenterForMore(parent.activity)).report(MessageSessionActivity.getUserId3(parent.activity), type, message);
	}
}
