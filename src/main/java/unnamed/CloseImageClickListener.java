package unnamed;

import android.view.View;

import com.live.jk.main.views.activity.UpdateVersionActivity;

/**
 * Close icon of the new-version dialog: dismisses it. The icon is hidden for a forced update, so
 * only an optional update can be closed.
 */
public class CloseImageClickListener implements View.OnClickListener {
    public final UpdateVersionActivity dialog;

    public CloseImageClickListener(UpdateVersionActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
