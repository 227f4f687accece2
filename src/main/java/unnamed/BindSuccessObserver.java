/*
 * Request observer that, on success, shows a "bind succeeded" toast and finishes the
 * WXEntryActivity it was built with.
 */
package unnamed;

import com.live.cp.wxapi.WXEntryActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class BindSuccessObserver extends BaseObserver {
    public final WXEntryActivity activity;

    public BindSuccessObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.show("绑定成功!");
        activity.finish();
    }
}
