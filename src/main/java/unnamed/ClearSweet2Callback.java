package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Clear-sweet from the inflated control group; the card has already closed, so only a toast.
 */
public class ClearSweet2Callback extends BaseObserver {
    public final PersonDialog dialog;

    public ClearSweet2Callback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("清除心动值成功!");
    }
}
