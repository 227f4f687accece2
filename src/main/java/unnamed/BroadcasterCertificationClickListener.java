/*
 * Debounced click handler that forwards a tap to the certification activity's clickLabel method.
 * The binding passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertificationClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public BroadcasterCertificationClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Reached only when ButterKnife's debouncing base class lets the click through.
        activity.clickLabel();
    }
}
