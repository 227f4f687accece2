/*
 * CommonDialog confirm callback that shows a success toast and then clears the cache through
 * CacheUtil with the SettingActivity.
 */
package unnamed;

import com.live.jk.mine.views.activity.SettingActivity;

public class ClearCacheConfirmListener implements CommonDialog.ConfirmCallback {
    public final SettingActivity activity;

    public ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        ToastUtils.show("清除缓存成功!");
        CacheUtil.clearCache(activity);
    }
}
