/*
 * Reports a RecyclerView's total scroll offsets to a ScrollTracker after every scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final ScrollTracker scrollTracker;

    public ScrollOffsetListener(ScrollTracker scrollTracker) {
        this.scrollTracker = scrollTracker;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Uses the absolute offsets the RecyclerView computes, not the per-event dx and dy deltas.
        scrollTracker.onScrollOffsetChanged(recyclerView.computeHorizontalScrollOffset(), recyclerView.computeVerticalScrollOffset());
    }
}
