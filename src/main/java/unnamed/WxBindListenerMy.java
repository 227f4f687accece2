package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.my.wxapi.WXEntryActivity;

/**
 * WeChat binding sent from the WeChat entry of the "my" app flavour: a bound account is confirmed
 * with a toast. The entry screen closes either way.
 */
public class WxBindListenerMy extends BaseObserver {
    public final WXEntryActivity activity;

    public WxBindListenerMy(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.show("绑定成功!");
        activity.finish();
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
