/*
 * Starts a drag when a tile of the video upload grid is long-pressed; tiles of any other view type
 * move, and type 1 stays in place.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.mine.views.activity.UploadVideoActivity;

/**
 * Long press on a video tile starts dragging it; the add tile (view type 1) does not move.
 */
public class UploadVideoLongClickListener implements OnItemLongClickListener {
    public final UploadVideoActivity activity;
    public final MediaItemTouchCallback callback;
    public final ItemTouchHelper helper;

    public UploadVideoLongClickListener(UploadVideoActivity activity, MediaItemTouchCallback callback, ItemTouchHelper helper) {
        this.activity = activity;
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
        if (holder.getItemViewType() != 1) {
            // startDrag makes the ItemTouchHelper take over the touch, so the tile follows the
            // finger until it is released.
            helper.startDrag(holder);
        }
    }
}
