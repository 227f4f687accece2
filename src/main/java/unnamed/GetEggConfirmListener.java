/*
 * Confirm callback for a CommonDialog that calls GetEggBtn() on the held SmashEggNormalFragment
 * when the dialog is confirmed.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class GetEggConfirmListener implements CommonDialog.ConfirmCallback{
    public final SmashEggNormalFragment fragment;

    public GetEggConfirmListener(SmashEggNormalFragment fragmentnormal) {
        this.fragment = fragmentnormal;
    }

    @Override
    public void confirm() {
        fragment.GetEggBtn();
    }

}
