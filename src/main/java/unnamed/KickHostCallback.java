package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;

/**
 * Kicking the host off the seat: the reply carries no data; on success the card closes.
 */
public class KickHostCallback extends BaseEntityObserver<Object> {
    public final PersonDialog dialog;

    public KickHostCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(Object data) {
        dialog.dismiss();
    }
}
