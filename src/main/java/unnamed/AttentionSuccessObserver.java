/*
 * Handles a successful follow request from the person dialog: it shows a toast, sets the cached
 * user's attention status to 1, and swaps the dialog's follow icon.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class AttentionSuccessObserver extends BaseObserver {
    public AttentionSuccessObserver(PersonDialog personDialog) {
        controller = personDialog;
    }


    public final PersonDialog controller;


    @Override
    public void success() {

        ToastUtils.show("关注成功");
        controller.userInfo.getStatus().setAttention(1);
        controller.attentionIcon.setImageResource(R.drawable.ic_dialog_attention);

    }
}
