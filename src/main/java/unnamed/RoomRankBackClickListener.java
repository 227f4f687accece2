/*
 * Debounced click handler that calls the room-rank activity's back method on a tap. The binding
 * argument is not stored, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.RoomRankActivity;
import com.live.jk.broadcaster.views.activity.RoomRankActivity_ViewBinding;

public class RoomRankBackClickListener extends DebouncingOnClickListener {
    public final RoomRankActivity activity;

    public RoomRankBackClickListener(RoomRankActivity_ViewBinding binding, RoomRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
