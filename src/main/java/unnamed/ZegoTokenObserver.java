/*
 * Network observer for a token response whose success handler takes no action on the response.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ZegoTokenResponse;

public class ZegoTokenObserver extends BaseEntityObserver<ZegoTokenResponse> {
    public ZegoTokenObserver(MainPresenter mainPresenter) {
    }

    @Override
    public void success(ZegoTokenResponse zegoTokenResponse) {

    }
}
