package unnamed;

/**
 * Contract of the send-red-packet screen's presenter; its requests are SendRedPacketPresenter's.
 */
public interface SendRedPacketContract extends BaseContract {
}
