package unnamed;

import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * 微博分享回调
 */
public class WeiboShareCallback implements WbShareCallback {

    /**
     * The dialog argument is not kept.
     */
    public WeiboShareCallback(final ShareDialog shareDialog) {
    }

    /**
     * The same callback for the share item of the one-to-one menu; the menu is not kept either.
     */
    public WeiboShareCallback(final com.live.jk.widget.SingleMenuDialog menuDialog) {
    }

    @Override
    public void onWbShareSuccess() {
        ToastUtils.show("分享成功！");
    }

    /**
     * A cancelled share shows no toast, unlike success and failure.
     */
    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {
        ToastUtils.show("分享失败！");
    }
}
