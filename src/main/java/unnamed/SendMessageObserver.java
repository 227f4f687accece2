package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SendMessageObserver extends BaseObserver {
    public final OneToOneChatPresenter presenter;

    public SendMessageObserver(OneToOneChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The sent text reaches the call screen as an IM session message, which adds it to the chat
     * list; failures are reported by BaseObserver.
     */
    @Override
    public void success() {
    }
}
