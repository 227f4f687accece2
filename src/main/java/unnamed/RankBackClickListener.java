/*
 * Debounced back control of the ranking screen: it keeps only the activity, not the view binding,
 * and forwards each accepted tap to the activity's back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.activity.RankActivity_ViewBinding;

public class RankBackClickListener extends DebouncingOnClickListener {
    public final RankActivity activity;

    public RankBackClickListener(RankActivity_ViewBinding viewBinding, RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Reached only for taps that the debouncing base class lets through, so a quick double tap
        // calls back once.
        activity.back();
    }
}
