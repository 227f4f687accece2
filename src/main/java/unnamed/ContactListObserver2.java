/*
 * Handles a contact-list page response for ContactPresenter, passing the loaded list and the
 * more-data flag to the presenter's ContactChildFragment view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

public class ContactListObserver2 extends BaseEntityListObserver<ContactResponse> {
    public final ContactPresenter presenter;

    public ContactListObserver2(ContactPresenter contactPresenter) {
        this.presenter = contactPresenter;
    }

    @Override
    public void success(List<ContactResponse> list, boolean hasMoreData) {
        ((ContactChildFragment) this.presenter.view).finishLoadMore(list, hasMoreData);
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // The page counter is stepped back so a retry asks for the same page again; the view is
        // then told to finish loading with no data while still reporting more data available.
        this.presenter.page--;
        ((ContactChildFragment) this.presenter.view).finishLoadMore(null, true);
    }
}
