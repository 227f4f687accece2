package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

/**
 * Click binding of BroadcasterCertificationActivity's rl_name_broadcaster_certification view; the
 * debouncing base class drops rapid repeat taps before doClick forwards to clickName.
 */
public class NameClickListener extends DebouncingOnClickListener {

    public final BroadcasterCertificationActivity target;

    public NameClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickName();
    }
}
