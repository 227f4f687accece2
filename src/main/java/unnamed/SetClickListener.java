package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Click binding of SmashEggActivity's img_egg_set view; the debouncing base class drops rapid
 * repeat taps before doClick forwards to linSet.
 */
public class SetClickListener extends DebouncingOnClickListener {

    public final SmashEggActivity target;

    public SetClickListener(SmashEggActivity_ViewBinding binding, SmashEggActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.linSet();
    }
}
