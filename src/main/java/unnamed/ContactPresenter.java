/*
 * Loads pages of contacts of the selected type and follows or unfollows a contact; each request
 * reports to its own observer built around this presenter. The page counter is inherited and
 * shared by refresh and loadMore. Set the contact type before loading, because it is passed on as
 * is, null included.
 */
package unnamed;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;

public class ContactPresenter extends BasePresenter<ContactChildFragment> implements BaseViewCallback {
    public EContactType contactType;

    public ContactPresenter(ContactChildFragment contactChildFragment) {
        super(contactChildFragment);
    }

    public void setContactType(EContactType eContactType) {
        this.contactType = eContactType;
    }

    public void refresh() {
        // Refresh restarts at page 1, so a later loadMore asks for page 2.
        this.page = 1;
        ApiFactory.getInstance().getContactList(null, this.contactType, this.page, new ContactListObserver(this));
    }

    public void loadMore() {
        // Incremented before the request, and not rolled back here if the request fails.
        this.page++;
        ApiFactory.getInstance().getContactList(null, this.contactType, this.page, new ContactListObserver2(this));
    }

    public void attention(ContactResponse contactResponse, int position) {
        ApiFactory.getInstance().attention(contactResponse.getUser_id(), new ContactObserver(this, contactResponse, position));
    }

    public void cancelAttention(ContactResponse contactResponse, int position) {
        ApiFactory.getInstance().cancelAttention(contactResponse.getUser_id(), new ContactRequestObserver(this, contactResponse, position));
    }
}
