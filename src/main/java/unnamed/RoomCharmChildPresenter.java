package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.RoomCharmChildFragment;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.net.ApiFactory;

import java.util.List;

/**
 * Presenter of one charm ranking tab of a room.
 */
public class RoomCharmChildPresenter extends BasePresenter<RoomCharmChildFragment> {

    public RoomCharmChildPresenter(RoomCharmChildFragment view) {
        super(view);
    }

    /**
     * Loads one page of the room's charm ranking of the given period into the tab. A failed
     * request only stops the tab's refresh spinner.
     */
    public void loadList(int page, String roomId, ECloseListType type) {
        ApiFactory.getInstance().getRoomRichRanking(page, roomId, type, new BaseListObserver<BillBoardBean>() {
            @Override
            public void success(List<BillBoardBean> data) {
                view.updateList(data);
            }

            @Override
            public void error() {
                super.error();
                // A failure that comes after the screen was left has no spinner to stop.
                if (view.refreshLayout != null) view.refreshLayout.setRefreshing(false);
            }
        });
    }
}
