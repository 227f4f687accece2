package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Click binding of SettingActivity's rl_cancellation_of_account_item view; the debouncing base
 * class drops rapid repeat taps before doClick forwards to clecnAccount.
 */
public class SettingCancelAccountClickListener extends DebouncingOnClickListener {

    public final SettingActivity target;

    public SettingCancelAccountClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clecnAccount();
    }
}
