package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Click binding of SettingActivity's rl_update_setting view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to checkUpdate.
 */
public class SettingUpdateClickListener extends DebouncingOnClickListener {

    public final SettingActivity target;

    public SettingUpdateClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.checkUpdate();
    }
}
