/*
 * Debounced click listener that forwards a tap to the broadcaster certification activity's
 * clickWeight action. The view-binding argument is accepted but only the activity is kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertificationClickListener2 extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;
    public BroadcasterCertificationClickListener2(BroadcasterCertificationActivity_ViewBinding broadcasterCertificationActivity_ViewBinding, BroadcasterCertificationActivity broadcasterCertificationActivity) {
        this.activity = broadcasterCertificationActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.clickWeight();
    }
}
