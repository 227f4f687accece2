/*
 * Network observer that passes a successful IdentityResponse to the presenter's view through
 * showIdentityInfo; errors use BaseEntityObserver's own handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.name_auth.entity.IdentityResponse;

public class IdentityObserver extends BaseEntityObserver<IdentityResponse> {

    public final IdentityAuthPresenter presenter;

    public IdentityObserver(IdentityAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(IdentityResponse data) {
        presenter.view.showIdentityInfo(data);
    }

}
