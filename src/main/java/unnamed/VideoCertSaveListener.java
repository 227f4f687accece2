package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's save; the view binding argument is not kept.
 */
public class VideoCertSaveListener extends DebouncingOnClickListener {
    public final VideoCertActivity activity;

    public VideoCertSaveListener(VideoCertActivity_ViewBinding viewBinding, VideoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.save();
    }
}
