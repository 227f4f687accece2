/*
 * After a successful unfollow request, shows a toast, sets the shown user's attention status to 0,
 * swaps the dialog icon and posts EventMessage(0) on the event bus.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class UnfollowObserver extends BaseObserver {
    public final RoomPersonDialog presenter;

    public UnfollowObserver(RoomPersonDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        ToastUtils.show("取消关注成功");
        presenter.userInfo.getStatus().setAttention(0);
        presenter.attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
        EventBusHelper.post(new EventMessage(0));
    }
}
