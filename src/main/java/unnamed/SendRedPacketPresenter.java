/*
 * Presenter for SendRedPacketActivity. It sends a red packet for the given pids and coin total, or
 * runs a red packet check, each through ApiFactory with an observer holding this presenter.
 */
package unnamed;

import com.live.jk.message.views.activity.SendRedPacketActivity;
import com.live.jk.net.ApiFactory;

public class SendRedPacketPresenter extends BasePresenter<SendRedPacketActivity> implements SendRedPacketContract {

    public SendRedPacketPresenter(SendRedPacketActivity view) {
        super(view);
    }

    public void sendRedPacket2(String pids, String sumCoin) {
        ApiFactory.getInstance().sendRedPacket(pids, sumCoin, new SendRedPacketObserver(this));
    }

    public void checkRedPacket() {
        ApiFactory.getInstance().sendRedCheck(new RedPacketCheckObserver(this));
    }
}
