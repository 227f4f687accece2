package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.widget.FloatWindowPop;

/**
 * Tap on a gift banner: goes to the room the gift was sent in.
 */
public class FloatWindowClickListener implements View.OnClickListener {
    public final FloatWindowPop pop;

    public FloatWindowClickListener(FloatWindowPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.checkAndJoinRoom(pop.windowBean);
    }
}
