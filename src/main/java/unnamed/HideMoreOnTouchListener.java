/*
 * Collapses the message screen's "more" panel and its group panel on any touch, as soon as either
 * of them is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class HideMoreOnTouchListener implements View.OnTouchListener {
    public final MessageSessionActivity activity;

    public HideMoreOnTouchListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.consMore.isShown() || this.activity.rlMoreGroups.isShown()) {
            this.activity.consMore.setVisibility(View.GONE);
            this.activity.rlMoreGroups.setVisibility(View.GONE);
        }

        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
