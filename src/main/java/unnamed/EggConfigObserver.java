package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggNormalFragment;

/**
 * Result of saving the normal egg's win-prompt switch. On success the egg data is loaded again,
 * so the fragment's eggConfig follows what the server stored.
 */
public class EggConfigObserver extends BaseObserver {
    public final SmashEggNormalFragment fragment;

    public EggConfigObserver(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        fragment.loadEggDetail();
    }
}
