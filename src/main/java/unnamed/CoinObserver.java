package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.contact.CoinBean;

/**
 * 获取金额
 */
public class CoinObserver extends BaseEntityObserver<CoinBean> {
    public final SendRedPacketPresenter presenter;

    public CoinObserver(SendRedPacketPresenter sendRedPacketPresenter) {
        this.presenter = sendRedPacketPresenter;

    }

    /**
     * The red packet went out: the send screen says so and closes.
     */
    @Override
    public void success(CoinBean data) {
        this.presenter.view.sendSuccess();
    }
}
