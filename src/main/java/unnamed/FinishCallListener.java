package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's finishCall; the view binding argument is not
 * kept.
 */
public class FinishCallListener extends DebouncingOnClickListener {
    public final OneToOneChatActivity activity;

    public FinishCallListener(OneToOneChatActivity_ViewBinding viewBinding, OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.finishCall();
    }
}
