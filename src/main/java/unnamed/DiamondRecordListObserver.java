/*
 * Receives a page of diamond-to-money records and passes it, together with the load-more flag, to
 * the record activity held by the presenter.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

public class DiamondRecordListObserver extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter owner;

    public DiamondRecordListObserver(DiamondToMoneyRecordPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> list, boolean isLoadMore) {
        ((DiamondToMoneyRecordActivity) owner.view).finishLoadMore(list, isLoadMore);
    }

    @Override
    public void error() {
        super.error();
        // 如果接口调用失败，还原当前加载的页码
        owner.page--;
        ((DiamondToMoneyRecordActivity) owner.view).finishLoadMore(null, true);

    }
}
