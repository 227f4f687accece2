package unnamed;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggPopup;

public class SmashEggPopupListener implements SmashEggAdventrueFragment.CloseListener {
    @Override
    public void onClose() {
        popup.dismiss();
    }

    @Override
    public void onAutoPlayChanged(boolean isChecked) {
        // The auto-play checkbox sets both the dialog flag and the adventure lock, so the two
        // always change together.
        SmashEggPopup.setHasDialog(popup, isChecked);
        SmashEggPopup.setAdventureLocked(popup, isChecked);
    }

    public final SmashEggPopup popup;

    public SmashEggPopupListener(SmashEggPopup popup) {
        this.popup = popup;
    }
}
