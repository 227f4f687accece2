package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Egg home data for either the smash-egg popup, which keeps it, or the adventure fragment, which
 * shows its adventure part. Exactly one of the two targets is set.
 */
public class EggDetailCallback extends BaseEntityObserver<EggHomeBean> {
    public final SmashEggPopup popup;
    public final SmashEggAdventrueFragment fragment;

    public EggDetailCallback(SmashEggPopup popup) {
        this.popup = popup;
        this.fragment = null;
    }

    public EggDetailCallback(SmashEggAdventrueFragment fragment) {
        this.popup = null;
        this.fragment = fragment;
    }

    @Override
    public void success(EggHomeBean data) {
        if (popup != null) {
            popup.eggHome = data;
        } else {
            fragment.applyEggHome(data);
        }
    }
}
