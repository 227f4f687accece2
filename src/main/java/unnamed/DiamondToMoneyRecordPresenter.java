/*
 * Pages diamond-to-money records for its activity: refresh restarts at page 1, loadMore increments
 * the page, and each passes the page to ApiFactory with its own observer type.
 */
package unnamed;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.net.ApiFactory;

public class DiamondToMoneyRecordPresenter extends BasePresenter<DiamondToMoneyRecordActivity> implements DiamondRecordView {

    public DiamondToMoneyRecordPresenter(DiamondToMoneyRecordActivity diamondToMoneyRecordActivity) {
        super(diamondToMoneyRecordActivity);
    }

    /**
     * page lives in BasePresenter and is shared by both methods, so loadMore continues from
     * whatever refresh or an earlier loadMore last set.
     */
    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(page, new DiamondRecordRefreshObserver(this));
    }

    public void loadMore() {
        page++;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(page, new DiamondRecordListObserver(this));
    }
}
