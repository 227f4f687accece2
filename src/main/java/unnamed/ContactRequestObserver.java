/*
 * Tracks one friend-toggle request from the contact screen. A loading indicator shows when the
 * call starts, and on success the view toggles the friend state of the given response at its list
 * position. The indicator is dismissed on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.ContactResponse;

public class ContactRequestObserver extends BaseObserver {
    public final ContactPresenter presenter;
    public final ContactResponse response;
    public final int position;
    public ContactRequestObserver(ContactPresenter contactPresenter, ContactResponse contactResponse, int position) {
        super();
        this.presenter = contactPresenter;
        this.response = contactResponse;
        this.position = position;
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.toggleFriend(response, position);
    }

    @Override
    public void completed() {
        super.completed();
        this.presenter.view.dismissLoading();
    }
}
