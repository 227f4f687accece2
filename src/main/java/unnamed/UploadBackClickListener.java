/*
 * Debounced click handler that calls back() on the upload picture activity; only the activity is
 * kept from the constructor, and DebouncingOnClickListener drops quick repeat clicks before
 * doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.mine.views.activity.UploadPictureActivity_ViewBinding;

public class UploadBackClickListener extends DebouncingOnClickListener {
    public final UploadPictureActivity activity;

    public UploadBackClickListener(UploadPictureActivity_ViewBinding uploadPictureActivity_viewBinding, UploadPictureActivity uploadPictureActivity) {
        this.activity = uploadPictureActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
