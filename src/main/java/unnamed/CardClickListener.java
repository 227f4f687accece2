/*
 * Debounced click handler that forwards a click on the bound view to the certification activity's
 * clickCard. The binding passed to the constructor is not kept; only the activity is stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class CardClickListener extends DebouncingOnClickListener {
	public final BroadcasterCertificationActivity activity;

	public CardClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickCard();
    }
}
