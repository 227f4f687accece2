/*
 * Tracks a follow toggle request for one contact row. It shows loading when the request starts,
 * asks the view to flip follow state for the stored response and list position on success, and
 * dismisses loading when the request completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.ContactResponse;

public class ContactObserver extends BaseObserver {
    public final ContactPresenter presenter;
    public final ContactResponse response;
    /**
     * Adapter position of the row, so the view can update that single item.
     */
    public final int position;

    public ContactObserver(ContactPresenter presenter, ContactResponse response, int position) {
        this.presenter = presenter;
        this.response = response;
        this.position = position;
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        this.presenter.view.toggleFollow(this.response, this.position);
    }

    @Override
    public void completed() {
        super.completed();
        this.presenter.view.dismissLoading();
    }
}
