package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

/**
 * Result of saving the adventure egg's win-prompt switch. On success the egg data is loaded
 * again, so the fragment's eggConfig follows what the server stored.
 */
public class EggConfigCallback extends BaseObserver {
    public final SmashEggAdventrueFragment fragment;

    public EggConfigCallback(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        fragment.requestEggDetail();
    }
}
