package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Presenter of the contact screen itself: searches the contacts of one tab by keyword and hands
 * the matches to the screen's search popup.
 */
public class ContactPresenter2 extends BasePresenter<ContactActivity> {

    public ContactPresenter2(ContactActivity view) {
        super(view);
    }

    /**
     * Asks the contact list of the given tab type filtered by the keyword; the result page goes
     * to {@link ContactActivity#showSearchResult}.
     */
    public void searchContacts(String keyword, EContactType type, int page) {
        ApiFactory.getInstance().getContactList(keyword, type, page, new BaseEntityListObserver<ContactResponse>() {
            @Override
            public void success(List<ContactResponse> list, boolean hasMoreData) {
                view.showSearchResult(list, keyword, type);
            }
        });
    }
}
