/*
 * Network observer that hands a successful RedPacketBean to the presenter's view via
 * showRedPacket; errors use the base observer's handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.RedPacketBean;

public class RedPacketObserver extends BaseEntityObserver<RedPacketBean> {

    public final KeyHandlerOwner presenter;

    public RedPacketObserver(KeyHandlerOwner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(RedPacketBean data) {
        presenter.view.showRedPacket(data);
    }
}
