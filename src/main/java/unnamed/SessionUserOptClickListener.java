package unnamed;

import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * On click, shows the session user options dialog over the MessageSessionActivity and then gives
 * it a callback that wraps this listener.
 */
public class SessionUserOptClickListener implements View.OnClickListener {
    public final MessageSessionActivity activity;

    public SessionUserOptClickListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SessionUserOptDialog optDialog = new SessionUserOptDialog();
        optDialog.show(activity.getSupportFragmentManager(), "sessionUserOptDialog");
        // The callback is attached after show, so the dialog already exists when it receives the
        // callback.
        optDialog.setCallback(new SessionUserOptCallback(this));
    }
}
