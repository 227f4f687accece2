/*
 * On a successful follow request, shows a toast, marks the dialog's user as followed, swaps in the
 * followed icon and posts event code 1 on the event bus.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class FollowObserver extends BaseObserver {
    public final RoomPersonDialog owner;

    public FollowObserver(RoomPersonDialog owner) {
        this.owner=owner;
    }

    @Override
    public void success() {
        ToastUtils.show("关注成功");
        owner.userInfo.getStatus().setAttention(1);
        owner.attentionIcon.setImageResource(R.drawable.ic_dialog_attention);
        EventBusHelper.post(new EventMessage(1));

    }
}
