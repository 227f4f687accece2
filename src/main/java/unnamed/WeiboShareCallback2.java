/*
 * Reports Weibo share outcomes as toasts on success and failure. Cancel shows nothing, and the
 * constructor does not keep the ShareDialog.
 */
package unnamed;

import com.sina.weibo.sdk.share.WbShareCallback;

public class WeiboShareCallback2 implements WbShareCallback {
    public WeiboShareCallback2(ShareDialog helper) {
    }

    @Override
    public void onWbShareSuccess() {
        ToastUtils.show("分享成功！");
    }

    @Override
    public void onWbShareCancel() {
    }

    @Override
    public void onWbShareFail() {
        ToastUtils.show("分享失败！");
    }
}
