package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.InviteResponse;

/**
 * Invite info of the invite screen: earned diamonds and the rules are handed to the screen.
 */
public class InviteObserver extends BaseEntityObserver<InviteResponse> {
    public final InvitePresenter presenter;

    public InviteObserver(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(InviteResponse response) {
        presenter.view.showInviteInfo(response);
    }
}
