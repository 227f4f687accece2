/*
 * When the bind request succeeds, shows a toast saying binding succeeded and then finishes the
 * WXEntryActivity.
 */
package unnamed;

import com.live.hhwjy.wxapi.WXEntryActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class WxBindObserver extends BaseObserver {
    public final WXEntryActivity activity;

    public WxBindObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.show("绑定成功!");
        activity.finish();
    }
}
