/*
 * Receives the contribution ranking list for a presenter's view, which it treats as a
 * RoomContributionChildRankingFragment. Every success hands the rows to showRankData and then ends
 * the load one of two ways, chosen by rankType. A failed request ends the refresh with no data.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.home.entity.BillBoardBean;

import java.util.List;

public class BillBoardObserver extends BaseListObserver<BillBoardBean> {

    /**
     * Only its view field is used, and it is cast to RoomContributionChildRankingFragment, so any
     * other view type fails with ClassCastException.
     */
    public final ContributionRankingPresenter contributionRankingPresenter;
    public final int rankType;

    public BillBoardObserver(ContributionRankingPresenter contributionRankingPresenter, int rankType) {
        this.contributionRankingPresenter = contributionRankingPresenter;
        this.rankType = rankType;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void success(List<BillBoardBean> list) {
        ((RoomContributionChildRankingFragment) contributionRankingPresenter.view).showRankData(list);
        // Rank type 1 completes a pull-to-refresh with the list. Every other type reports the list
        // through onTopListLoaded.
        if (rankType == 1) {
            ((RoomContributionChildRankingFragment) contributionRankingPresenter.view).finishRefresh(list);
        } else {
            ((RoomContributionChildRankingFragment) contributionRankingPresenter.view).onTopListLoaded(list);
        }
    }

    @Override
    public void error() {
        // Passing null to finishRefresh lets the fragment stop its refresh state even though no
        // list arrived.
        super.error();
        ((RoomContributionChildRankingFragment) contributionRankingPresenter.view).finishRefresh(null);
    }

}
