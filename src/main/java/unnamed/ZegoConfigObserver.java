/*
 * On receiving Zego settings, logs them and switches the ZegoLiveRoom SDK to its test environment
 * when the response is marked dev.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ZegoResponse;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoConfigObserver extends BaseEntityObserver<ZegoResponse> {
    public ZegoConfigObserver(MainPresenter presenter) {
    }

    @Override
    public void success(ZegoResponse zegoResponse) {
        LogUtils.logDebug(zegoResponse.toString());
        ZegoLiveRoom.setTestEnv(zegoResponse.isDev());
        // Only outside dev mode is the init domain name from the response set as SDK config.
        if (!zegoResponse.isDev()) {
            ZegoLiveRoom.setConfig("init_domain_name=" + zegoResponse.getInit_domain_name());
        }
    }
}
