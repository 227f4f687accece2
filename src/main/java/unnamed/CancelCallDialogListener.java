package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.single.views.SingleConnectActivity;

/**
 * Confirm of the "leave the current room?" dialog shown when answering a call while in a room:
 * leaves every room, then answers the call.
 */
public class CancelCallDialogListener implements CommonDialog.ConfirmCallback {
    public final SingleConnectActivity activity;

    public CancelCallDialogListener(SingleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        RoomBaseNew.getInstance().exitRoom();
        activity.presenter.applyForCamera(activity.cameraId);
    }
}
