package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.entity.SingleConnect;
import com.live.jk.single.views.PhoneRecordActivity;

/**
 * Calls a user again from the call record list with a video call request. The call screen is
 * opened by the IM apply message that follows, so success does nothing here.
 */
public class RecordLoadListener implements LiveRoomFactory.LiveRoomHandle {
    public final PhoneRecordActivity activity;

    public RecordLoadListener(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load(String userId) {
        ApiFactory.getInstance().videoToUser("video", userId, new BaseEntityObserver<SingleConnect>() {
            @Override
            public void success(SingleConnect data) {
            }
        });
    }
}
