/*
 * Backs a RecyclerView in which positions 0 to size-1 are picked LocalMedia, and position size is
 * the add tile while fewer than selectMax are picked. isAddPosition compares a position with the
 * list size to tell the two apart. Binding wires the add listener, the delete icon or the item
 * listener to each tile. The list is held by reference, so setList, deletes and getData all share
 * one list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ngjk.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add tile while fewer than selectMax are picked. The add
 * tile opens the picker through its OnAddClickListener; a picture's delete icon removes it; a tap
 * on a picture goes to the OnItemClickListener.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    /** Opens the picture picker. */
    public interface OnAddClickListener {
        void openPictureSelector();
    }

    /** Told which picture was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public final Context context;
    public OnAddClickListener selectorHelper;
    public OnItemClickListener itemClickListener;
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * At the cap no add tile is shown.
     */
    public int selectMax = 9;

    public ImageGridAdapter(Context context, OnAddClickListener selectorHelper) {
        this.context = context;
        this.selectorHelper = selectorHelper;
    }

    public void setSelectorHelper(OnAddClickListener selectorHelper) {
        this.selectorHelper = selectorHelper;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // null becomes an empty list so size and get calls work; no notify is made here, so the
        // caller refreshes the grid.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Matches only the slot one past the last picture; when the list is full, getItemCount never
     * reaches it.
     */
    public boolean isAddPosition(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 picked with selectMax 9 gives 4 rows (3 pictures plus the add tile),
        // while 9 picked gives 9 rows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.layout_custom_gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        if (isAddPosition(position)) {
            holder.imageView.setImageResource(R.drawable.ic_add_image);
            // INVISIBLE rather than GONE keeps the icon's space, so the add tile lays out like
            // picture tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.imageView.setOnClickListener(v -> {
                if (selectorHelper != null) {
                    selectorHelper.openPictureSelector();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Shows the compressed file when the picker produced one, otherwise the original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        ImageLoader.loadImage(context, holder.imageView, path);
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because earlier
            // deletes shift indexes; NO_POSITION and the add slot are ignored.
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION && p < list.size()) {
                list.remove(p);
                // A full refresh rebinds every row, so the add tile comes back once the count
                // drops below selectMax.
                notifyDataSetChanged();
            }
        });
        holder.imageView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (itemClickListener != null && p != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(p, v);
            }
        });
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View deleteView;

        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
        }
    }
}
