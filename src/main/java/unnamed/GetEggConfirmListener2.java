/*
 * Confirm callback that calls GetEggBtn on the SmashEggNormalFragment it was built with each time
 * the dialog is confirmed.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class GetEggConfirmListener2 implements CommonDialog.ConfirmCallback {
    public final SmashEggNormalFragment fragment;

    public GetEggConfirmListener2(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm() {
        fragment.GetEggBtn();
    }
}
