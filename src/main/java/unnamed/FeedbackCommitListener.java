/*
 * ButterKnife debounced click listener that forwards a click on the feedback screen to
 * FeedbackActivity.clickCommit; rapid repeat clicks are dropped by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

public class FeedbackCommitListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackCommitListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickCommit();
    }
}
