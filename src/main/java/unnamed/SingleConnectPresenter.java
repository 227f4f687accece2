/*
 * Presenter for SingleConnectActivity that sends four camera-request calls through ApiFactory:
 * refuse, apply, timeout and cancel. Each call passes a request ID and its own observer bound to
 * this presenter. Timeout responses go to ViewRefreshObserver.
 */
package unnamed;

import com.live.jk.net.ApiFactory;
import com.live.jk.single.views.SingleConnectActivity;

public class SingleConnectPresenter extends BasePresenter<SingleConnectActivity> implements SingleConnectContract {

    public SingleConnectPresenter(SingleConnectActivity view) {
        super(view);
    }

    public void refuseCamera(String requestID) {
        ApiFactory.getInstance().refuse(requestID, new RefuseCameraObserver(this));
    }

    public void applyForCamera(String require_id) {
        ApiFactory.getInstance().applyCamera(require_id, new ApplyConnectObserver(this));
    }

    public void timeoutCamera(String require_id) {
        ApiFactory.getInstance().timeout(require_id, new ViewRefreshObserver(this));
    }

    public void cancelCamera(String require_id) {
        ApiFactory.getInstance().cancel(require_id, new CancelCameraObserver(this));
    }
}
