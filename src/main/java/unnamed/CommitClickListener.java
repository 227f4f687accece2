package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

/**
 * Debounced click that calls commit; the binding argument is not kept.
 */
public class CommitClickListener extends DebouncingOnClickListener {
    public final UploadVideoActivity activity;

    public CommitClickListener(UploadVideoActivity_ViewBinding binding, UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
