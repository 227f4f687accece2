package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * Presenter of one broadcaster list tab: pages through the anchors of the tab's type, and loads
 * the recommended room that the tab's party tip joins. The fragment counts the pages.
 */
public class BroadcasterChildPresenter extends BasePresenter<BroadcasterChildFragment> {
    public EBroadcasterType type;

    public BroadcasterChildPresenter(BroadcasterChildFragment view) {
        super(view);
    }

    public void setType(EBroadcasterType type) {
        this.type = type;
    }

    @Override
    public void start() {
        super.start();
        loadRecommendRoom();
    }

    public void loadRecommendRoom() {
        ApiFactory.getInstance().roomRecommend(new BaseEntityObserver<RecommedBean>() {
            @Override
            public void success(RecommedBean data) {
                if (data != null) {
                    view.updateRoomId(data);
                }
            }
        });
    }

    /** Loads the given page and replaces the list; a failure hands the view null. */
    public void refresh(int page) {
        ApiFactory.getInstance().getBroadcasterList(type, page, "", new BaseEntityListObserver<BroadcasterResponse>() {
            @Override
            public void success(List<BroadcasterResponse> data, boolean hasMore) {
                view.finishRefresh(data);
            }

            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    /** Loads the given page and appends it; a failure hands the view null. */
    public void loadMore(int page) {
        ApiFactory.getInstance().getBroadcasterList(type, page, "", new BaseEntityListObserver<BroadcasterResponse>() {
            @Override
            public void success(List<BroadcasterResponse> data, boolean hasMore) {
                view.finishLoadMore(data, hasMore);
            }

            @Override
            public void error() {
                super.error();
                view.finishLoadMore(null, false);
            }
        });
    }
}
