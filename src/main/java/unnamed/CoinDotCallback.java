package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.MyCoinDotResponse;

/**
 * The user's coin balance for the gift dialog: kept as the balance the sends are checked against
 * and shown in the money label.
 */
public class CoinDotCallback extends BaseEntityObserver<MyCoinDotResponse> {
    public final GiftDialogFragment dialog;

    public CoinDotCallback(GiftDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(MyCoinDotResponse data) {
        GiftDialogFragment.setUserBalance(dialog, data.getCoin());
        GiftDialogFragment.getMoneyText(dialog).setText(data.getCoin());
    }
}
