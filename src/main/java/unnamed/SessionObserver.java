/*
 * Request observer whose success clears the message session view's input, passing null as the
 * MessageSessionResponse.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.MessageSessionResponse;

public class SessionObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public SessionObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.clearInput((MessageSessionResponse) null);
    }
}
