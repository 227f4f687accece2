package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Click binding of SettingActivity's rl_register_item view; the debouncing base class drops rapid
 * repeat taps before doClick forwards to registerItem.
 */
public class SettingRegisterClickListener extends DebouncingOnClickListener {

    public final SettingActivity target;

    public SettingRegisterClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.registerItem();
    }
}
