/*
 * Connects AdapterHelper's batched adapter changes to a RecyclerView. The offset methods shift the
 * position records of existing view holders and set the change flags that the next layout pass
 * reads. The dispatch methods pass each update op to the layout manager according to its command
 * code.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCallback implements AdapterHelper.Callback {
    public final RecyclerView recyclerView;

    public RecyclerViewCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null when no holder exists for the position, and also when the child helper's check
     * on the holder's item view is true.
     */
    public RecyclerView.ViewHolder findViewHolder(int position) {
        RecyclerView.ViewHolder vh = this.recyclerView.findViewHolderForPosition(position, true);
        if (vh == null) {
            return null;
        } else {
            return this.recyclerView.mChildHelper.d(vh.itemView) ? null : vh;
        }
    }

    /**
     * Differs from offsetForRemoveLaidOut only in passing true to the offset call and in adding
     * count to mState.d.
     */
    public void offsetForRemoveInvisible(int start, int count) {
        this.recyclerView.offsetPositionRecordsForRemove(start, count, true);
        RecyclerView rv = this.recyclerView;
        rv.mItemsAddedOrRemoved = true;
        rv.mState.d += count;
    }

    public void offsetForRemoveLaidOut(int positionStart, int itemCount) {
        this.recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, false);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Sets mItemsChanged rather than mItemsAddedOrRemoved because an update keeps item positions
     * unchanged.
     */
    public void markUpdated(int positionStart, int itemCount, Object payload) {
        this.recyclerView.viewRangeUpdate(positionStart, itemCount, payload);
        this.recyclerView.mItemsChanged = true;
    }

    /**
     * First and second passes dispatch in exactly the same way.
     */
    public void dispatchFirstPass(AdapterHelper.UpdateOp updateOp) {
        this.dispatchUpdate(updateOp);
    }

    public void dispatchUpdate(AdapterHelper.UpdateOp updateOp) {
        // Command codes map 1 to add, 2 to remove, 4 to update and 8 to move; any other code is
        // ignored. For a move, itemCount is passed as the target position, and the moved count is
        // always 1.
        switch(updateOp.cmd) {
            case 1:
                this.recyclerView.mLayout.onItemsAdded(this.recyclerView, updateOp.positionStart, updateOp.itemCount);
                break;
            case 2:
                this.recyclerView.mLayout.onItemsRemoved(this.recyclerView, updateOp.positionStart, updateOp.itemCount);
                break;
            case 4:
                this.recyclerView.mLayout.onItemsUpdated(this.recyclerView, updateOp.positionStart, updateOp.itemCount, updateOp.payload);
                break;
            case 8:
                this.recyclerView.mLayout.onItemsMoved(this.recyclerView, updateOp.positionStart, updateOp.itemCount, 1);
        }

    }

    public void dispatchSecondPass(AdapterHelper.UpdateOp updateOp) {
        this.dispatchUpdate(updateOp);
    }

    /**
     * Like removals, inserts and moves mark positions as shifted for the next layout.
     */
    public void offsetForAdd(int positionStart, int itemCount) {
        this.recyclerView.offsetPositionRecordsForInsert(positionStart, itemCount);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    public void offsetForMove(int from, int to) {
        this.recyclerView.offsetPositionRecordsForMove(from, to);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }
}
