/*
 * The snapping flow calls findSnapView when a scroll settles and findTargetSnapPosition on a
 * fling, then calculateDistanceToFinalSnap for the view it lands on. All three read the manager's
 * scroll offset and page size, and any other layout manager gets no snapping.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.live.jk.widget.pager.PagerGridLayoutManager;

/**
 * Makes a RecyclerView laid out by PagerGridLayoutManager stop on whole pages: a scroll settles on
 * the nearest page, and a fling moves one page in its direction.
 */
public class PageSnapHelper extends SnapHelper {

    /**
     * Moves on the manager's scroll axis only: with 6 items a page, item 7 is on page 1, so the
     * distance is pageOffset(1) minus the current offset.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return out;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int position = manager.getPosition(targetView);
        int distance = manager.pageOffset(position / manager.onePageSize) - manager.offset;
        if (manager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    /** The first item of the page that most of the view shows. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int first = manager.getCurrentPageIndex() * manager.onePageSize;
        return manager.findViewByPosition(first);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // Kept at least 1, so a manager with no measured page does not divide by zero.
        int length = Math.max(1, manager.pageLength());
        int page = manager.offset / length;
        // With length 1000 and offset 1500, page starts at 1: a forward fling gives 2, and a
        // backward one keeps 1, since the division already rounded down. Only a backward fling
        // from exactly a page edge steps back.
        if (velocity < 0 && manager.offset % length == 0) {
            page -= 1;
        } else if (velocity > 0) {
            page += 1;
        }
        page = Math.max(0, Math.min(page, manager.getPageCount() - 1));
        return page * manager.onePageSize;
    }
}
