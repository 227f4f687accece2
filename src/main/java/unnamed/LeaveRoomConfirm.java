/*
 * Dialog confirm callback that asks the server to leave the fragment's current room after the user
 * confirms.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.net.ApiFactory;

public class LeaveRoomConfirm implements CommonDialog.ConfirmCallback {

    public final BroadcasterChildFragment fragment;

    public LeaveRoomConfirm(BroadcasterChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm() {
        // The room id is read through the fragment's static accessor at confirm time, so it
        // reflects the room shown when the dialog is accepted.
        ApiFactory.getInstance().leaveRoom(
                BroadcasterChildFragment.getRoomId(fragment),
                new LeaveRoomObserver(this));
    }
}
