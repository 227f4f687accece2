/*
 * Debounced click handler that calls the upload-video activity's back method on a tap. The binding
 * argument is not stored, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

public class UploadVideoBackClickListener extends DebouncingOnClickListener {
    public final UploadVideoActivity activity;

    public UploadVideoBackClickListener(UploadVideoActivity_ViewBinding binding, UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
