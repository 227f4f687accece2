package unnamed;

import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the red packet details: receives a packet (keyed by its id) and loads its
 * details, which RedPacketObserver hands to the screen.
 */
public class KeyHandlerOwner extends BasePresenter<RedPecketInfoActivity> {

    public KeyHandlerOwner(RedPecketInfoActivity view) {
        super(view);
    }

    public void getRedPacketInfo(String redBagId) {
        ApiFactory.getInstance().getRedPacketInfo(redBagId, new RedPacketObserver(this));
    }

    /** Receives the packet; once the server agrees, handleKey loads its details. */
    public void receive(String redBagId) {
        ApiFactory.getInstance().receiveRedPecket(redBagId, new KeyedObserver(this, redBagId));
    }

    /** The packet with this id was received. */
    public void handleKey(String redBagId) {
        view.markReceived();
        getRedPacketInfo(redBagId);
    }
}
