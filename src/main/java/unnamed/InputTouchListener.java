package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Touching the session input closes the emoji and "more" panels, so the keyboard takes their
 * place. The touch is not consumed, so the input still gets focus.
 */
public class InputTouchListener implements View.OnTouchListener {
    public final MessageSessionActivity activity;

    public InputTouchListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewVisibilityUtil.setGone(activity.rlMoreGroups, activity.consMore);
        }
        return false;
    }
}
