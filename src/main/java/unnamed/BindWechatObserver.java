/*
 * When a WeChat binding request succeeds, shows a success toast and finishes the WXEntryActivity
 * passed in.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.nmyy.wxapi.WXEntryActivity;

public class BindWechatObserver extends BaseObserver {

    public final WXEntryActivity activity;

    public BindWechatObserver(WXEntryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.show("绑定成功!");
        activity.finish();
    }
}
