/*
 * Handles the adventure fragment's close event by dismissing the popup. It copies the auto-play
 * toggle into both the popup's hasDialog and adventureLocked flags.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggPopup;

public class SmashEggPopupListener implements SmashEggAdventrueFragment.CloseListener {
    public void onClose() {
        popup.dismiss();
    }

    public void onAutoPlayChanged(boolean isChecked) {
        popup.hasDialog = isChecked;
        popup.adventureLocked = isChecked;
    }

    public final SmashEggPopup popup;

    public SmashEggPopupListener(SmashEggPopup popup) {
        this.popup = popup;
    }
}
