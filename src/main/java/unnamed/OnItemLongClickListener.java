package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a tile of PicGridAdapter, with the tile's holder and adapter position.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
