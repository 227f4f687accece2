/*
 * Observes the send-red-packet request: loading shows when it starts, the view hears of success,
 * and loading is dismissed when it completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.CoinBean;

/**
 * Tells the send screen that its red packet was sent.
 */
public class SendRedPacketObserver extends BaseEntityObserver<CoinBean> {
    public final SendRedPacketPresenter presenter;

    public SendRedPacketObserver(SendRedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success(CoinBean data) {
        // The returned CoinBean is not read; only the fact of success reaches the view.
        presenter.view.sendSuccess();
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
