package unnamed;

import com.live.jk.net.response.CheckGiftResponse;

/**
 * The gift dialog's listener handed to its gift and bag pages: the gift chosen there becomes the
 * dialog's selected gift, the one a send uses.
 */
public class DialogGiftListener implements GiftDialogFragment.GiftDialogListener, GiftSelectListener {
    public final GiftDialogFragment dialog;

    public DialogGiftListener(GiftDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGiftSelected(CheckGiftResponse gift) {
        GiftDialogFragment.setSelectedGift(dialog, gift);
    }
}
