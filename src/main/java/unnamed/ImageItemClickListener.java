package unnamed;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;

/**
 * A tap on a picked picture opens it, with the others, in the picture selector's preview.
 */
public class ImageItemClickListener implements ImageGridAdapter.OnItemClickListener {
    public final Activity activity;
    public final ImageGridAdapter adapter;

    public ImageItemClickListener(Activity activity, ImageGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, View view) {
        PictureSelector.create(activity)
                .themeStyle(com.live.ngjk.R.style.picture_Sina_style)
                .imageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(position, adapter.getData());
    }
}
