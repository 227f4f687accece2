/*
 * Passes each award switch position to the smash-egg fragment, which requests the egg
 * configuration for that position.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class SmashEggFragmentCallback extends AwardSwitchListener {
    public final SmashEggNormalFragment fragment;

    public SmashEggFragmentCallback(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged(int position) {
        this.fragment.requestEggConfig(position);
    }
}
