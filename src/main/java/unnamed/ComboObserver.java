/*
 * Handles combo data from the server: it first logs in to IM again if the IM network status is
 * disconnected, then posts the combo data on the event bus.
 */
package unnamed;

import com.live.jk.App;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.widget.entity.ComboBean;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

public class ComboObserver extends BaseEntityObserver<ComboBean> {

    /**
     * The timer argument is not stored.
     */
    public ComboObserver(HeartBeatTimer heartBeatTimer) {
    }

    @Override
    public void success(ComboBean data) {
        // Log in to IM again when its connection was lost
        if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED) {
            ImManager.getInstance().login(App.getAppContext());
        }

        // Only a non-null, non-empty combo list is posted; otherwise subscribers receive nothing.
        if (data.getCombo() != null && data.getCombo().size() > 0) {
            EventBusHelper.post(new EventMessage(12312, data));
        }
    }
}
