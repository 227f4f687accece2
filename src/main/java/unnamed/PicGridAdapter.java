/*
 * RecyclerView adapter for a grid of uploaded pictures that ends in an add tile. getItemCount adds
 * one extra position while the list is below selectMax, and isAddPosition marks that last
 * position, which binds an add icon wired to PicClickListener.onAddClick. Other positions load the
 * media through Glide from its cut, compressed or original path. They also show a review-status
 * badge taken from the server status and a corner button that reports the item through onPicClick.
 * The item click and long-click listeners are optional and only take effect for rows bound after
 * they are set.
 */
package unnamed;

import com.luck.picture.lib.listener.OnItemClickListener;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.PicViewHolder> {
    public LayoutInflater mInflater;
    public List<ServerLocalMedia> mediaList = new ArrayList<ServerLocalMedia>();
    /**
     * Cap on the number of pictures; once the list reaches it, the add tile disappears.
     */
    public int selectMax = 8;
    public PicClickListener listener;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public PicGridAdapter(Context context, PicClickListener listener, List<ServerLocalMedia> list) {
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
        setList(list);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<ServerLocalMedia> list) {
        // Keeps the caller's list by reference, so outside changes appear once the adapter is
        // notified.
        mediaList = list;
    }

    public List<ServerLocalMedia> getData() {
        if (mediaList == null) {
            // A null list gives a new empty list that is not stored, so anything added to it is
            // lost.
            return new ArrayList<>();
        }
        return mediaList;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with a cap of 8 give 4 positions, the last being the add tile; 8
        // items give 8 positions and no add tile.
        if (mediaList.size() < selectMax) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 a picture; both use the same layout.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.layout_custom_gv_filter_image, viewGroup, false);
        PicViewHolder picViewHolder = new PicViewHolder(view);
        return picViewHolder;

    }

    public final boolean isAddPosition(int postion) {
        // The tile sits right after the last picture: with 3 items it is position 3, and with none
        // it is position 0.
        return postion == (mediaList.size() == 0 ? 0 : mediaList.size());
    }

    @Override
    public void onBindViewHolder(PicViewHolder viewHolder, int i) {

        if (getItemViewType(i) == 1) {
            viewHolder.imageView.setImageResource(R.drawable.ic_add_image);
            viewHolder.imageView.setOnClickListener(v -> {
                listener.onAddClick();
            });
            // INVISIBLE rather than GONE keeps the delete view's layout space.
            viewHolder.deleteView.setVisibility(4);

        } else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(v -> {
                // The position is read at click time rather than taken from the bound index, so it
                // stays correct after items move. Stale or out-of-range positions are ignored.
                int p = viewHolder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && mediaList.size() > p) {
                    listener.onPicClick(p, mediaList.get(p));
                }
            });


            ServerLocalMedia media = mediaList.get(i);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                // Returns before the image, badge and item listeners are set.
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Cut-only media use the cut path, any compressed media use the compressed path, and
            // everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if ( media.isCompressed()
                    || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // Path descriptions are built but not used further.
            String originalInfo = "原图地址::" + media.getPath();
            if (media.isCut()) {
                String cutInfo = "裁剪地址::" + media.getCutPath();
            }
            if (media.isCompressed()) {
                String compressInfo = "压缩地址::" + media.getCompressPath();
                String compressSizeInfo = "压缩后文件大小::"
                        + new File(media.getCompressPath()).length() / 1024L + "k";
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                String androidQInfo = "Android Q特有地址::" + media.getAndroidQToPath();
            }
            if (media.isOriginal()) {
                String originalPathInfo = "开启原图功能后地址::" + media.getOriginalPath();
            }

            String pictureType = media.getMimeType();

            // The badge shows only for image or video MIME types.
            viewHolder.durationView.setVisibility(PictureMimeType.isHasVideo(pictureType) || PictureMimeType.isHasImage(pictureType)
                    ? View.VISIBLE : View.GONE);

            // Y, C and N each pick a background and a label. Any other status, including null,
            // falls back to the under-review background.
            if ("Y".equals(media.getServerStatus())) {
                viewHolder.durationView.setBackgroundResource(R.drawable.bg_edit_pic_status_success);
                viewHolder.durationView.setText("已通过");
            } else if ("C".equals(media.getServerStatus())) {
                viewHolder.durationView.setBackgroundResource(R.drawable.bg_edit_pic_status_underway);
                viewHolder.durationView.setText("审核中");
            } else if ("N".equals(media.getServerStatus())) {
                viewHolder.durationView.setBackgroundResource(R.drawable.bg_edit_pic_status_failed);
                viewHolder.durationView.setText("未通过");
            } else {
                viewHolder.durationView.setBackgroundResource(R.drawable.bg_edit_pic_status_underway);
                viewHolder.durationView.setText("其他");
            }

            // Audio gets a fixed placeholder instead of loading its path.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed()
                                ? (Object) Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.imageView);
            }

            // itemView的事件回调
            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    onItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            // itemView的长按事件
            if (onItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    onItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            }

        }


    }


    /**
     * Holds the image, corner button and badge views, looked up from the shared item layout.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public TextView durationView;

        public PicViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
            durationView = view.findViewById(R.id.tv_duration);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Grid callbacks: onPicClick comes from a picture's corner button with its current position,
     * and onAddClick comes from the add tile.
     */
    public interface PicClickListener {
        void onPicClick(int position, ServerLocalMedia localMedia);

        void onAddClick();

    }
}
