/*
 * Forwards a debounced click on the bound view to the certification screen's clickCity handler;
 * the binding argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCityClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;
    public BroadcasterCityClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.clickCity();
    }
}
