/*
 * After a successful request, shows a toast saying the user was taken off the blacklist and resets
 * the dialog's blacklist label to read "add to blacklist".
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class BlacklistRemoveObserver extends BaseObserver {
    public final PersonDialog dialog;

    public BlacklistRemoveObserver(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已从黑名单移出");
        this.dialog.blackText.setText("加入黑名单");
    }
}
