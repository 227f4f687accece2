/*
 * A debounced click listener that sends clicks on its view to the certification activity's
 * clickVideo handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    /**
     * The view binding argument is not stored; only the activity is kept.
     */
    public BroadcasterCertClickListener(BroadcasterCertificationActivity_ViewBinding view, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickVideo();
    }
}
