/*
 * Presenter bound to PersonalGiftListActivity; it only passes the view to BasePresenter and adds
 * no behaviour.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;

public class PersonalGiftPresenter extends BasePresenter<PersonalGiftListActivity> implements PersonalGiftContract {
    public PersonalGiftPresenter(PersonalGiftListActivity mView) {
        super(mView);
    }

}
