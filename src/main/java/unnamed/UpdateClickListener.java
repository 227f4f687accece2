package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.live.jk.main.views.activity.UpdateVersionActivity;

/**
 * Update button of the new-version dialog: opens the download address in the browser. The dialog
 * stays open, so a forced update still blocks the app.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final UpdateVersionActivity dialog;

    public UpdateClickListener(UpdateVersionActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UpdateVersionActivity.getUrl(dialog)));
        UpdateVersionActivity.getDialogContext(dialog).startActivity(intent);
    }
}
