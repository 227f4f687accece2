/*
 * Debounced click handler that forwards a click on the bound view to the room charm fragment's
 * toTotal method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.RoomCharmChildFragment;
import com.live.jk.broadcaster.views.fragment.RoomCharmChildFragment_ViewBinding;

public class RoomCharmClickListener extends DebouncingOnClickListener {
    public final RoomCharmChildFragment fragment;

    public RoomCharmClickListener(RoomCharmChildFragment_ViewBinding viewBinding, RoomCharmChildFragment roomCharmChildFragment) {
        this.fragment = roomCharmChildFragment;
    }

    /**
     * The Butter Knife debouncing base calls this for accepted clicks, and the clicked view plays
     * no part.
     */
    @Override
    public void doClick(View p) {
        this.fragment.toTotal();
    }
}
