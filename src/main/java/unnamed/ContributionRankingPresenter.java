/*
 * Presenter that requests one page of a room's contribution ranking for a given list type. A
 * BillBoardObserver built with this presenter and the page number receives the result.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.net.ApiFactory;

public class ContributionRankingPresenter extends BasePresenter<RoomContributionChildRankingFragment> implements ContributionRankingView {

    public ContributionRankingPresenter(RoomContributionChildRankingFragment fragment) {
        super(fragment);
    }

    public void loadContributionRanking(int page, String room_id, ECloseListType type) {
        ApiFactory.getInstance()
                .getContributeRanking(page, room_id, type, new BillBoardObserver(this, page));
    }
}
