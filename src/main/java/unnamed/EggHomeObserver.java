/*
 * Network observer for egg home data: a successful response's EggHomeBean goes straight to the
 * fragment's bindEggHome, and all other callbacks keep the base observer's handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class EggHomeObserver extends BaseEntityObserver<EggHomeBean> {

    public final SmashEggNormalFragment fragment;

    public EggHomeObserver(SmashEggNormalFragment smashEggNormalFragment) {
        this.fragment = smashEggNormalFragment;
    }

    @Override
    public void success(EggHomeBean data) {
        fragment.bindEggHome(data);
    }
}
