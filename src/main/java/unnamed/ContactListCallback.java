package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Load-more observer of the contact search popup: appends the next page of matches.
 */
public class ContactListCallback extends BaseEntityListObserver<ContactResponse> {
    public final ContactSearchPopup popup;

    public ContactListCallback(ContactSearchPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(List<ContactResponse> list, boolean hasMoreData) {
        ContactSearchPopup.applyContacts(this.popup, list, hasMoreData);
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // Undoes the page advance so the next load-more asks for the same page again; null
        // finishes the load-more as failed.
        ContactSearchPopup.decrementPageIndex(this.popup);
        ContactSearchPopup.applyContacts(this.popup, null, true);
    }
}
