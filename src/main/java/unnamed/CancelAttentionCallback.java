package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Unfollow: on success a toast, the user's attention status set to 0 and the icon reset.
 */
public class CancelAttentionCallback extends BaseObserver {
    public final PersonDialog dialog;

    public CancelAttentionCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("取消关注成功");
        dialog.userInfo.getStatus().setAttention(0);
        dialog.attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
    }
}
