package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.ApiFactory;

/**
 * Right button of the "user is in a room" dialog: calls the user anyway.
 */
public class CallDialogCallback implements View.OnClickListener {
    public final PersonalActivity activity;

    public CallDialogCallback(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApiFactory.getInstance().videoToUser("video", activity.userId, new VideoToUserCallback(activity));
    }
}
