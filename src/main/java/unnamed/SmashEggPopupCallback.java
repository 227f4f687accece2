/*
 * Dismiss callback for a SmashEggPopup that either just closes its dialog or switches the popup
 * between its two egg views before closing it.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;

public class SmashEggPopupCallback implements PopupCallbacks.DismissCallback {
    public final SmashEggPopup popup;

    public SmashEggPopupCallback(SmashEggPopup smashEggPopup) {
        this.popup = smashEggPopup;
    }

    public void dismissPopup() {
        this.popup.dialog.dismiss();
    }

    public void toggleEggType() {
        // eggType 0 switches to the adventure egg and any other value to the normal egg; each
        // branch refreshes that fragment and syncs both radio buttons before showing the view.
        if (this.popup.eggType == 0) {
            this.popup.adventureFragment.reloadData();
            this.popup.rbAdventureEgg.setChecked(true);
            this.popup.rbNormalEgg.setChecked(false);
            this.popup.showAdventureEgg();
        } else {
            this.popup.normalFragment.refresh();
            this.popup.rbAdventureEgg.setChecked(false);
            this.popup.rbNormalEgg.setChecked(true);
            this.popup.showNormalEgg();
        }
        this.popup.dialog.dismiss();
    }
}
