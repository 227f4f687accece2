package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;

public class SmashEggPopupCallback implements PopupCallbacks.DismissCallback {
    public final SmashEggPopup popup;

    public SmashEggPopupCallback(SmashEggPopup smashEggPopup) {
        this.popup = smashEggPopup;
    }

    public void dismissPopup() {
        SmashEggPopup.accessSwitchDialog(this.popup).dismiss();
    }

    /**
     * Egg type 0 requests and shows the adventure egg; any other value requests and shows the
     * normal egg. The switch dialog is dismissed in both cases.
     */
    public void toggleEggType() {
        if (SmashEggPopup.accessEggType(this.popup) == 0) {
            SmashEggPopup.accessAdventureEggPresenter(this.popup).requestAdventureEgg();
            this.popup.rbAdventureEgg.setChecked(true);
            this.popup.rbNormalEgg.setChecked(false);
            SmashEggPopup.accessShowAdventureEgg(this.popup);
        } else {
            SmashEggPopup.accessNormalEggPresenter(this.popup).requestNormalEgg();
            this.popup.rbAdventureEgg.setChecked(false);
            this.popup.rbNormalEgg.setChecked(true);
            SmashEggPopup.accessShowNormalEgg(this.popup);
        }
        SmashEggPopup.accessSwitchDialog(this.popup).dismiss();
    }
}
