/*
 * Handles a successful connect-apply response by passing the room id it returns to the presenter's
 * view, which treats that room as joined.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.ApplyConnect;

public class ApplyConnectObserver extends BaseEntityObserver<ApplyConnect> {
    public final SingleConnectPresenter owner;

    public ApplyConnectObserver(SingleConnectPresenter owner) {
        this.owner=owner;
    }

    @Override
    public void success(ApplyConnect result) {
        owner.view.onRoomJoined(result.getRoom_id());
    }
}
