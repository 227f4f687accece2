package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's clickPlay; the view binding argument is not
 * kept.
 */
public class SignAudioPlayClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public SignAudioPlayClickListener(EditActivity_ViewBinding viewBinding, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickPlay();
    }
}
