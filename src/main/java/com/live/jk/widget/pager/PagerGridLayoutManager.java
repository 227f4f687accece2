/*
 * Keeps one scroll offset along the orientation and derives everything from it. itemRect gives
 * each position a fixed spot in an unscrolled grid of pages, fill adds only the items whose spot
 * meets the visible window and places them shifted back by offset, and scrollBy clamps offset
 * between 0 and maxOffset before refilling. After each layout and scroll notifyPages compares the
 * page count and current page with the last values reported and calls the listener only on a
 * change. rows and columns must both be positive, since positions are divided by them.
 */
package com.live.jk.widget.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.PagerConfig;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side
 * (HORIZONTAL) or one below the other (VERTICAL); each page is as big as the RecyclerView.
 * Reports the page count and the selected page to its OnPageChangeListener.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /** Told when the number of pages or the selected page changes. */
    public interface OnPageChangeListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelected(int pageIndex);
    }

    public final int rows;
    public final int columns;
    public final int orientation;
    /**
     * Items per page; 2 rows and 4 columns give 8.
     */
    public final int onePageSize;
    public OnPageChangeListener pageListener;
    /** Scroll offset in pixels along the orientation. */
    public int offset;
    /**
     * -1 means nothing reported yet: a real count is never -1, so the first notifyPages with a
     * listener always reports the count, and also the page when there are items.
     */
    public int lastPageCount = -1;
    public int lastPageIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    /**
     * Resetting the last values makes the new listener hear the current count and page at once.
     */
    public void setPageListener(OnPageChangeListener listener) {
        this.pageListener = listener;
        lastPageCount = -1;
        lastPageIndex = -1;
        notifyPages();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    public int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Length of one page along the orientation. */
    public int pageLength() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    public int getPageCount() {
        // Ceiling division: 17 items at 8 per page give (17 + 7) / 8 = 3 pages, and 0 items give
        // 0.
        return onePageSize <= 0 ? 0 : (getItemCount() + onePageSize - 1) / onePageSize;
    }

    /** The page that most of the view shows. */
    public int getCurrentPageIndex() {
        int length = pageLength();
        if (length <= 0) {
            return 0;
        }
        // Rounds to the nearest page: with length 1000, offset 499 gives page 0 and offset 500
        // gives page 1; with no pages the clamp still returns 0.
        return Math.max(0, Math.min(getPageCount() - 1, (offset + length / 2) / length));
    }

    /** Offset at which the given page starts. */
    public int pageOffset(int pageIndex) {
        return pageIndex * pageLength();
    }

    public int maxOffset() {
        // Start of the last page: 3 pages of 1000 px give 2000, and one page or none gives 0.
        return Math.max(0, (getPageCount() - 1) * pageLength());
    }

    /** Where item position sits, without scrolling. */
    public Rect itemRect(int position) {
        // Example with 2 rows, 4 columns and a 400 by 200 page: position 13 is on page 1 at index
        // 5, row 1, column 1, so HORIZONTAL gives left 100 + 400 = 500, top 100, size 100 by 100.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        // Integer division leaves any remainder of the page width or height unused at the page's
        // far edge.
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        int left = column * itemWidth;
        int top = row * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * pageWidth();
        } else {
            top += page * pageHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is recycled and offset is reset, so a later refill starts on
        // the first page.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            notifyPages();
            return;
        }
        // Pre-layout passes add no views; only the real pass fills.
        if (state.isPreLayout()) {
            return;
        }
        // Clamped because the item count or page size may have shrunk since the last scroll, which
        // would leave offset past the last page.
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler);
        notifyPages();
    }

    /** Lays out the items that fall into the visible area. */
    public void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first; getViewForPosition hands scrapped views back
        // for positions still visible, and the leftover scrap is cleared at the end.
        detachAndScrapAttachedViews(recycler);
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        Rect visible = orientation == HORIZONTAL
                ? new Rect(offset, 0, offset + pageWidth(), pageHeight())
                : new Rect(0, offset, pageWidth(), offset + pageHeight());
        // Every position is tested against the window, so one fill costs a rect check per item,
        // not per visible item.
        for (int position = 0; position < getItemCount(); position++) {
            Rect rect = itemRect(position);
            if (!Rect.intersects(rect, visible)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            // These used sizes leave exactly one cell of room when measureChildWithMargins
            // measures the child.
            int widthUsed = pageWidth() - itemWidth;
            int heightUsed = pageHeight() - itemHeight;
            measureChildWithMargins(child, widthUsed, heightUsed);
            // Subtracting offset on the scrolled axis turns grid coordinates into view
            // coordinates; padding is added on both axes.
            int dx = orientation == HORIZONTAL ? offset : 0;
            int dy = orientation == VERTICAL ? offset : 0;
            layoutDecorated(child,
                    getPaddingLeft() + rect.left - dx,
                    getPaddingTop() + rect.top - dy,
                    getPaddingLeft() + rect.left - dx + itemWidth,
                    getPaddingTop() + rect.top - dy + itemHeight);
        }
        recycler.clear();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Example: at offset 1900 with maxOffset 2000, a delta of 300 consumes only 100; returning
        // less than asked tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps to the start of the item's page; the move itself happens in the layout pass that
        // requestLayout starts.
        offset = pageOffset(position / onePageSize);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        androidx.recyclerview.widget.LinearSmoothScroller scroller =
                new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext());
        // Aims at the first item of the page, so the scroll ends on a page start: position 13 with
        // 8 per page targets 8.
        scroller.setTargetPosition(position / onePageSize * onePageSize);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = pageOffset(targetPosition / onePageSize);
        // Only the sign is given: -1, 0 or 1 toward the target page's start along the orientation.
        int direction = Integer.signum(target - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Range is all pages end to end and extent is one page, so the scrollbar thumb covers one
        // page of the whole.
        return orientation == HORIZONTAL ? getPageCount() * pageWidth() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageWidth() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == VERTICAL ? getPageCount() * pageHeight() : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == VERTICAL ? pageHeight() : 0;
    }

    /** Tells the listener about a new page count or selected page. */
    public void notifyPages() {
        if (pageListener == null) {
            return;
        }
        int count = getPageCount();
        if (count != lastPageCount) {
            lastPageCount = count;
            PagerConfig.log("pages: " + count);
            pageListener.onPageSizeChanged(count);
        }
        int index = getCurrentPageIndex();
        // Nothing is reported while there are no pages, so lastPageIndex keeps its old value until
        // items return.
        if (count > 0 && index != lastPageIndex) {
            lastPageIndex = index;
            PagerConfig.log("page selected: " + index);
            pageListener.onPageSelected(index);
        }
    }
}
