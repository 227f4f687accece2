package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.SendCheckBean;

/**
 * Hands the user's red packet allowance (balance and today's limits) to the send screen.
 */
public class RedPacketCheckObserver extends BaseEntityObserver<SendCheckBean> {
    public final SendRedPacketPresenter presenter;

    public RedPacketCheckObserver(SendRedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(SendCheckBean data) {
        presenter.view.showCheck(data);
    }
}
