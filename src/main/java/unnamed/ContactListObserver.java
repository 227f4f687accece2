/*
 * Receives the contact list result and hands it to the ContactChildFragment held by the presenter,
 * so the fragment can end its refresh.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

public class ContactListObserver extends BaseEntityListObserver<ContactResponse> {
    public final ContactPresenter owner;

    public ContactListObserver(ContactPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void success(List<ContactResponse> list, boolean isLoadMore) {
        ((ContactChildFragment) owner.view).finishRefresh(list);
    }


    @Override
    public void error() {
        // 如果是直接走error 那么传入null
        super.error();
        ((ContactChildFragment) owner.view).finishRefresh(null);
    }
}
