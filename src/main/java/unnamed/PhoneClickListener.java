/*
 * Debounced click handler on the broadcaster certification screen that calls the activity's
 * clickPhone. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class PhoneClickListener extends DebouncingOnClickListener {
  public final BroadcasterCertificationActivity activity;

  public PhoneClickListener(BroadcasterCertificationActivity_ViewBinding viewBinding, BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.clickPhone();
  }
}
