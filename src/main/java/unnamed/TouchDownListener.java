/*
 * Calls the panel's handleTouchDown when a touch starts (action 0, ACTION_DOWN) and returns false,
 * so the view still handles the event normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class TouchDownListener implements View.OnTouchListener {
    public final AnimatedPanel owner;

    public TouchDownListener(AnimatedPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            this.owner.handleTouchDown();
        }
        return false;
    }
}
