package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * First page of the diamond exchange record: replaces the rows on the screen.
 */
public class DiamondRecordRefreshObserver extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter owner;

    public DiamondRecordRefreshObserver(DiamondToMoneyRecordPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> list, boolean hasMoreData) {
        ((DiamondToMoneyRecordActivity) owner.view).finishRefresh(list);
    }

    /**
     * After base error handling the refresh ends as failed, with null, and the rows stay.
     */
    @Override
    public void error() {
        super.error();
        ((DiamondToMoneyRecordActivity) owner.view).finishRefresh(null);
    }
}
