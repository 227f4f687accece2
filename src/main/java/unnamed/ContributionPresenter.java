package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.net.ApiFactory;

import java.util.List;

/**
 * Presenter shared by the contribution pager and its child lists. Only a child list loads data;
 * the pager itself requests nothing.
 */
public class ContributionPresenter extends BasePresenter<BaseView<?>> {

    public ContributionPresenter(ContributionActivity view) {
        super(view);
    }

    public ContributionPresenter(ContributionChildFragment view) {
        super(view);
    }

    /**
     * Loads one page of the room's contribution list of the given period into the child list.
     */
    public void loadData(int page, String roomId, ECloseListType type) {
        ApiFactory.getInstance().getContributeList(page, roomId, type, new BaseListObserver<BillBoardBean>() {
            @Override
            public void success(List<BillBoardBean> data) {
                if (view instanceof ContributionChildFragment) {
                    ((ContributionChildFragment) view).showBillboardData(data);
                }
            }
        });
    }
}
