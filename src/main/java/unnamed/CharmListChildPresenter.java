/*
 * Presenter that asks ApiFactory for the contribution ranking of the given list type. The response
 * is handled by a CharmListObserver that holds this presenter.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.net.ApiFactory;

public class CharmListChildPresenter extends BasePresenter<CharmListChildFragment> implements CharmListContract {
    public CharmListChildPresenter(CharmListChildFragment view) {
        super(view);
    }

    public void requestRankContributionList(ECloseListType type) {
        ApiFactory.getInstance().rankContributionList(type, new CharmListObserver(this));
    }
}
