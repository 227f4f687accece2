package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Drag support of the upload grids: a media tile dragged onto another one swaps places with it,
 * and one released over the delete text is deleted like a tap on its delete icon. The add tile
 * (view type 1) never moves. Drags start from the long click listener, not by themselves.
 */
public class MediaItemTouchCallback extends ItemTouchHelper.Callback {
    public final PicGridAdapter adapter;
    public final StateListener listener;
    public final TextView deleteView;
    /**
     * Whether the dragged tile is over the delete text now, and whether it was released there.
     */
    public boolean overDelete;
    public boolean deleteOnRelease;

    public MediaItemTouchCallback(PicGridAdapter adapter, StateListener listener, TextView deleteView) {
        this.adapter = adapter;
        this.listener = listener;
        this.deleteView = deleteView;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == 1) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (target.getItemViewType() == 1) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        Collections.swap(adapter.getData(), from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && listener != null) {
            listener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Reports when the dragged tile's bottom edge enters or leaves the delete text. A tile
     * released there is hidden so that it does not fly back before clearView deletes it.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && deleteView != null) {
            int[] deleteLocation = new int[2];
            deleteView.getLocationOnScreen(deleteLocation);
            int[] listLocation = new int[2];
            recyclerView.getLocationOnScreen(listLocation);
            float itemBottom = listLocation[1] + viewHolder.itemView.getBottom() + dY;
            boolean over = itemBottom >= deleteLocation[1];
            if (isCurrentlyActive) {
                if (over != overDelete) {
                    overDelete = over;
                    if (listener != null) {
                        listener.deleteState(over);
                    }
                }
            } else if (overDelete) {
                deleteOnRelease = true;
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // No fly-back animation for a tile released over the delete text.
        return overDelete ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (deleteOnRelease || overDelete) {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < adapter.getData().size()) {
                adapter.listener.onPicClick(position, adapter.getData().get(position));
            }
        }
        deleteOnRelease = false;
        overDelete = false;
        if (listener != null) {
            listener.deleteState(false);
            listener.dragState(false);
        }
    }
}
