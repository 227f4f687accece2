/*
 * Handles the session input's editor actions, and only the send action starts sendMessage.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * The keyboard's send action on the session input sends the typed message.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final MessageSessionActivity activity;

    public EditorActionListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only actionId is checked, so a null KeyEvent has no effect.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendMessage();
            // Returning true consumes the send action, while false leaves other actions to their
            // default handling.
            return true;
        }
        return false;
    }
}
