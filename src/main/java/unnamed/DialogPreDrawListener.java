package unnamed;

import android.view.Gravity;
import android.view.ViewTreeObserver;

/**
 * Runs before every draw of MessageDialog2's message: one line of text is centred and several
 * lines are left-aligned; nothing changes while the message is null or empty. Returning true lets
 * the draw go ahead.
 */
public class DialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MessageDialog2 dialog;

    public DialogPreDrawListener(MessageDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onPreDraw() {
        if (dialog.message != null && !dialog.message.isEmpty()) {
            if (1 == dialog.messageView.getLineCount()) {
                dialog.messageView.setGravity(Gravity.CENTER);
            } else {
                dialog.messageView.setGravity(Gravity.LEFT);
            }
        }
        return true;
    }
}
