/*
 * Captures the arguments for one grid cell so that a click can pass them to the adapter. The
 * adapter, path, MIME type, position, media item and view holder are fixed at construction. Each
 * click passes them, plus the clicked view, to the adapter's a method.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;

public final class PictureClickListener implements View.OnClickListener {
  private final PictureImageGridAdapter adapter;
  private final String path;
  private final String mimeType;
  private final int position;
  private final LocalMedia media;
  private final PictureImageGridAdapter.ViewHolder holder;

  /**
   * position is the cell index at the moment this listener was created, not at the moment of the
   * click.
   */
  public PictureClickListener(PictureImageGridAdapter pictureImageGridAdapter, String path, String mimeType, int position, LocalMedia media, PictureImageGridAdapter.ViewHolder imageHolder) {
    adapter = pictureImageGridAdapter;
    this.path = path;
    this.mimeType = mimeType;
    this.position = position;
    this.media = media;
    holder = imageHolder;
  }

  @Override
  public final void onClick(View view) {
    adapter.a(path, mimeType, position, media, holder, view);
  }
}
