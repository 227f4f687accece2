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
     * Hands the fetched coin data straight to the presenter's view for display.
     */
    @Override
    public void success(CoinBean data) {
        this.presenter.view.showCoin(data);
    }
}
