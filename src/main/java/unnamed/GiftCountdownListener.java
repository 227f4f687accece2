package unnamed;

import com.live.jk.home.views.ui.CircleTextProgressbar;

/**
 * Ends a combo: once the gift dialog's countdown ring runs out (progress 0), the collected combo
 * is sent through the dialog's handler, as message 2 on the gift tab and 8 on the backpack tab.
 */
public class GiftCountdownListener implements CircleTextProgressbar.OnCountdownProgressListener {
    public final GiftDialogFragment dialog;

    public GiftCountdownListener(GiftDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int what, int progress) {
        if (progress == 0) {
            GiftDialogFragment.getHandler(dialog).sendEmptyMessage(GiftDialogFragment.getCurrentTab() == 4 ? 2 : 8);
        }
    }
}
