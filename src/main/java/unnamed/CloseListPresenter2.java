/*
 * Presenter for a close-list child fragment that requests a user's close list of a given type.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.net.ApiFactory;

public class CloseListPresenter2 extends BasePresenter<CloseListChildFragment> implements CloseListPresenterContract {

    public CloseListPresenter2(CloseListChildFragment baseView) {
        super(baseView);
    }

    public void loadCloseList(final int page, String userId, ECloseListType type) {
        // page is not sent to the API here; it only travels with the observer that handles the
        // reply.
        ApiFactory.getInstance().getCloseList(userId,type,new CloseListObserver(this, page));
    }
}
