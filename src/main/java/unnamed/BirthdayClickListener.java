/*
 * Debounced click listener for the broadcaster certification screen that forwards each accepted
 * click to the activity's birthday handler. The ButterKnife base class filters rapid repeat taps
 * before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BirthdayClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.clickBirthday();
    }

    public BirthdayClickListener(BroadcasterCertificationActivity_ViewBinding broadcasterCertificationActivity_ViewBinding, BroadcasterCertificationActivity broadcasterCertificationActivity) {
        this.activity = broadcasterCertificationActivity;
    }
}
