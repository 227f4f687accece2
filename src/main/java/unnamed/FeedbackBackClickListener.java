package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

/**
 * Debounced click on the back button of the feedback screen; forwards to back.
 */
public class FeedbackBackClickListener extends DebouncingOnClickListener {

    public final FeedbackActivity target;

    public FeedbackBackClickListener(FeedbackActivity_ViewBinding viewBinding, FeedbackActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
