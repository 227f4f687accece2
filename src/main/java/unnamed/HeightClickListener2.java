/*
 * ButterKnife debounced click listener for the broadcaster certification screen. Each accepted
 * click calls the activity's clickHeight; repeat taps within the debounce window are dropped by
 * DebouncingOnClickListener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class HeightClickListener2 extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public HeightClickListener2(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickHeight();
    }
}
