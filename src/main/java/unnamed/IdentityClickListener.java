/*
 * Forwards a debounced click to SettingActivity.toIdentity; the view binding passed to the
 * constructor is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class IdentityClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public IdentityClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.toIdentity();
    }
}
