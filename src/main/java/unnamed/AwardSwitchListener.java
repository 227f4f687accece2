package unnamed;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

/**
 * Receives the win-prompt switch of AwardSetPupop (1 on, 0 off) and stores it on the server
 * through the adventure fragment. AwardSwitchHandler does the same for the normal fragment.
 */
public class AwardSwitchListener {
    public final SmashEggAdventrueFragment fragment;

    public AwardSwitchListener(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For subclasses that serve another fragment; fragment stays null.
     */
    protected AwardSwitchListener() {
        this.fragment = null;
    }

    public void onSwitchChanged(int config) {
        fragment.requestEggConfig(config);
    }
}
