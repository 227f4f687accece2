package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

/**
 * Win-prompt switch of the normal egg: each tap's new state (1 on, 0 off) is sent to the server
 * through the fragment.
 */
public class AwardSwitchHandler extends AwardSwitchListener {
    public final SmashEggNormalFragment normalFragment;

    public AwardSwitchHandler(SmashEggNormalFragment fragment) {
        this.normalFragment = fragment;
    }

    @Override
    public void onSwitchChanged(int config) {
        normalFragment.requestEggConfig(config);
    }
}
