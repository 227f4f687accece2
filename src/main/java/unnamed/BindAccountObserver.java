package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.wxapi.WXEntryActivity;

/**
 * WeChat binding sent from the WeChat entry screen: a bound account is confirmed with a toast.
 * The entry screen closes either way, back to the account binding screen, which reloads the
 * binding state when it resumes.
 */
public class BindAccountObserver extends BaseObserver {
    public final WXEntryActivity activity;

    public BindAccountObserver(WXEntryActivity activity) {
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
