/*
 * Maps RecyclerView's ItemHolderInfo-based animation callbacks onto four coordinate-based abstract
 * methods (add, remove, move and change) that subclasses implement. Each animate* override
 * compares the pre-layout and post-layout left/top values to choose which abstract method to run.
 * The dispatch*Starting methods call only the matching on* hook. Each dispatch*Finished method
 * calls its hook and then passes the holder to c. Subclasses override the empty on* hooks to react
 * to these events.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends RecyclerView.ItemAnimator {
    /**
     * Read by canReuseViewHolder and true by default; it can be changed through the setter or
     * directly.
     */
    public boolean supportsChangeAnimations = true;

    public abstract boolean animateAdd(RecyclerView.ViewHolder holder);

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateRemove(RecyclerView.ViewHolder holder);

    public void onAddStarting(RecyclerView.ViewHolder item) {
    }

    public void onChangeFinished(RecyclerView.ViewHolder item) {
    }

    public void onChangeFinishedWithOld(RecyclerView.ViewHolder item, boolean oldItem) {
    }

    public void onChangeStarting(RecyclerView.ViewHolder item, boolean oldItem) {
    }

    public void onMoveFinished(RecyclerView.ViewHolder item) {
    }

    public void onMoveStarting(RecyclerView.ViewHolder item) {
    }

    public void onRemoveFinished(RecyclerView.ViewHolder item) {
    }

    public void onRemoveStarting(RecyclerView.ViewHolder item) {
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }

    @Override
    public boolean canReuseViewHolder(RecyclerView.ViewHolder holder) {
        // Returns true when change animations are off or the holder is invalid. With the default
        // true, a valid changed holder reports false, so RecyclerView is told not to reuse it for
        // the change.
        return !this.supportsChangeAnimations || holder.isInvalid();
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        int fromLeft;
        int fromY;
        View disapperingItemView = viewHolder.itemView;
        int fromX = preInfo.left;
        int fromY2 = preInfo.top;
        // Without post-layout info, the view's current left and top serve as the end position.
        if (postInfo == null) {
            fromLeft = disapperingItemView.getLeft();
        } else {
            fromLeft = postInfo.left;
        }
        if (postInfo == null) {
            fromY = disapperingItemView.getTop();
        } else {
            fromY = postInfo.top;
        }
        // Removed holders, and holders that end where they started, go to animateRemove. True is
        // returned whatever animateRemove reports.
        if (viewHolder.isRemoved() || (fromX == fromLeft && fromY2 == fromY)) {
            animateRemove(viewHolder);
            return true;
        }
        // The view is laid out at its end position before the move starts. Example: pre top 100,
        // post null and view top 300 give animateMove(holder, x, 100, x, 300).
        disapperingItemView.layout(fromLeft, fromY, disapperingItemView.getWidth() + fromLeft, disapperingItemView.getHeight() + fromY);
        return animateMove(viewHolder, fromX, fromY2, fromLeft, fromY);
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // A null preInfo or an unchanged position counts as an add. Otherwise postInfo is read, so
        // it has to be non-null whenever preInfo is.
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animateAdd(viewHolder);
            return true;
        }
        return animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // With no movement, the move is reported finished at once, and false signals that no
        // animation is pending.
        if (preInfo.left == postInfo.left && preInfo.top == postInfo.top) {
            dispatchMoveFinished(viewHolder);
            return false;
        }
        return animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        int toLeft;
        int toTop;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        // When the new holder is ignored, its target equals its start, so the coordinate
        // animateChange receives zero displacement.
        if (newHolder.shouldIgnore()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        return animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    public final void dispatchRemoveFinished(RecyclerView.ViewHolder item) {
        onRemoveFinished(item);
        c(item);
    }

    public final void dispatchMoveFinished(RecyclerView.ViewHolder item) {
        onMoveFinished(item);
        c(item);
    }

    public final void dispatchChangeFinished(RecyclerView.ViewHolder item) {
        onChangeFinished(item);
        c(item);
    }

    /**
     * Reports a finished change through onChangeFinishedWithOld, carrying the oldItem flag,
     * instead of through onChangeFinished.
     */
    public final void dispatchChangeFinishedAll(RecyclerView.ViewHolder item, boolean oldItem) {
        onChangeFinishedWithOld(item, oldItem);
        c(item);
    }

    public final void dispatchRemoveStarting(RecyclerView.ViewHolder item) {
        onRemoveStarting(item);
    }

    public final void dispatchMoveStarting(RecyclerView.ViewHolder item) {
        onMoveStarting(item);
    }

    public final void dispatchAddStarting(RecyclerView.ViewHolder item) {
        onAddStarting(item);
    }

    public final void dispatchChangeStarting(RecyclerView.ViewHolder item, boolean oldItem) {
        onChangeStarting(item, oldItem);
    }
}
