/*
 * Delivers the profile loaded for PersonalPresenter to its view, which fills the page in
 * bindPersonalData; only success is overridden, so other callbacks keep BaseEntityObserver's
 * behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.PersonalResponse;

public class PersonalDataObserver extends BaseEntityObserver<PersonalResponse> {
    public final PersonalPresenter presenter;

    public PersonalDataObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hands the loaded profile to the page.
     */
    @Override
    public void success(PersonalResponse response) {
        presenter.view.bindPersonalData(response);
    }
}
