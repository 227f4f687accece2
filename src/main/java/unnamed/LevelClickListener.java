package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Click binding of MineFragment's rl_broadcaster_level_mine view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to clickLevel.
 */
public class LevelClickListener extends DebouncingOnClickListener {

    public final MineFragment target;

    public LevelClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickLevel();
    }
}
