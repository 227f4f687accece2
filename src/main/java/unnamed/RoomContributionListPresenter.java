package unnamed;

import com.live.jk.broadcaster.views.fragment.RoomContributionListFragment;

/**
 * Presenter of the room contribution ranking tabs. It requests nothing itself; the screen's child
 * pages load their own data.
 */
public class RoomContributionListPresenter extends BasePresenter<RoomContributionListFragment> {

    public RoomContributionListPresenter(RoomContributionListFragment view) {
        super(view);
    }
}
