package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.mine.views.activity.UploadPictureActivity;

/**
 * Long press on a picture tile of the upload screen: starts dragging it, so it can be reordered
 * or dropped on the delete text (see MediaItemTouchCallback). The add tile is not dragged.
 */
public class UploadPictureLongClickListener implements OnItemLongClickListener {
    public final UploadPictureActivity activity;
    public final MediaItemTouchCallback callback;
    public final ItemTouchHelper helper;

    public UploadPictureLongClickListener(UploadPictureActivity activity, MediaItemTouchCallback callback, ItemTouchHelper helper) {
        this.activity = activity;
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
        // View type 1 is the trailing add tile.
        if (holder.getItemViewType() != 1) {
            helper.startDrag(holder);
        }
    }
}
