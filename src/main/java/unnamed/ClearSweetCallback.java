package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Clear-sweet from the card's own entry: on success a toast, then the card closes.
 */
public class ClearSweetCallback extends BaseObserver {
    public final PersonDialog dialog;

    public ClearSweetCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("清除心动值成功!");
        dialog.dismiss();
    }
}
