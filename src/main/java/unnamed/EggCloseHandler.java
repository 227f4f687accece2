package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Close and double-hit events of the normal egg fragment, handled by the popup that hosts it.
 */
public class EggCloseHandler implements SmashEggNormalFragment.OnCloseListener {
    public final SmashEggPopup popup;

    public EggCloseHandler(SmashEggPopup popup) {
        this.popup = popup;
    }

    public void onClose() {
        popup.dismiss();
    }

    /**
     * While the normal egg's double hit runs, its tab is locked and a tap on the other tab shows
     * the switch dialog instead of switching.
     */
    public void onDoubleHitChanged(boolean isRunning) {
        popup.hasDialog = isRunning;
        popup.normalLocked = isRunning;
    }
}
