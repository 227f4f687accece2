/*
 * Confirmation-dialog callback that calls the fragment's GetEggBtn method when the user confirms.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class ConfirmDialogCallback implements CommonDialog.ConfirmCallback {
    public final SmashEggNormalFragment fragment;

    public ConfirmDialogCallback(SmashEggNormalFragment smashEggNormalFragment) {
        this.fragment = smashEggNormalFragment;
    }

    @Override
    public void confirm() {
        this.fragment.GetEggBtn();
    }
}
