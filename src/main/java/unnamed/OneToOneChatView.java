package unnamed;

import com.live.jk.net.response.GiftResponse;

/**
 * View contract of the one-to-one call screen.
 */
public interface OneToOneChatView extends BaseView<OneToOneChatPresenter> {
    /**
     * Drops the streams the screen plays.
     */
    void clearStreams();

    /**
     * A gift was sent in the call; msg is the server's message.
     */
    void onGiftSent(GiftResponse response, String msg);
}
