package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.EditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Birthday picked in the broadcaster certification form or in the profile editor. Exactly one
 * target is set. The form shows the birthday as MM-dd with the constellation it gives, and sends
 * both with the application; the editor saves the birthday through its presenter.
 */
public class BirthdayPickListener implements OnTimeSelectListener {

    public final BroadcasterCertificationActivity certificationActivity;
    public final EditActivity editActivity;

    public BirthdayPickListener(BroadcasterCertificationActivity activity) {
        this.certificationActivity = activity;
        this.editActivity = null;
    }

    public BirthdayPickListener(EditActivity activity) {
        this.certificationActivity = null;
        this.editActivity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (editActivity != null) {
            editActivity.presenter.updateBirthday(date);
            return;
        }
        certificationActivity.tvBirthday.setText(new SimpleDateFormat("MM-dd").format(date));
        certificationActivity.tvConstellation.setText(ConstellationUtils.getConstellation(date));
    }
}
