/*
 * Dialog confirm callback that runs the egg adventure fragment's GetEggBtn once the user confirms.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;

public class EggAdventureConfirm implements CommonDialog.ConfirmCallback {

    public final SmashEggAdventrueFragment fragment;

    /**
     * Only the fragment is needed, since confirm simply forwards to it.
     */
    public EggAdventureConfirm(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm() {

        fragment.GetEggBtn();
    }

}
