package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * When the keyboard opens on the session screen, the emoji and "more" panels close and the list
 * scrolls to the newest message.
 */
public class KeyboardStateListener implements KeyboardUtil.OnKeyboardChangeListener {
    public final MessageSessionActivity activity;

    public KeyboardStateListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (!isShow) {
            return;
        }
        ViewVisibilityUtil.setGone(activity.rlMoreGroups, activity.consMore);
        int count = activity.sessionAdapter.getItemCount();
        if (count > 0) {
            activity.recyclerView.scrollToPosition(count - 1);
        }
    }
}
