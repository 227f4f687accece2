package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Presenter of the user list an anchor sees on the broadcaster page: pages through the users of
 * the search type the fragment was made with.
 */
public class BroadCastUserPresenter extends BasePresenter<BroadCastUserFragment> {
    /** Search type sent with each page, for example "user". */
    public String type;

    public BroadCastUserPresenter(BroadCastUserFragment view) {
        super(view);
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Reloads the first page and replaces the list. */
    public void refresh() {
        page = 1;
        ApiFactory.getInstance().searchUser(page, type, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> data, boolean hasMore) {
                view.finishRefresh(data);
            }

            @Override
            public void error() {
                super.error();
                view.refreshLayout.finishRefresh(false);
            }
        });
    }

    /** Loads the next page and appends it; a failed page is asked for again next time. */
    public void loadMore() {
        page++;
        ApiFactory.getInstance().searchUser(page, type, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> data, boolean hasMore) {
                view.finishLoadMore(data, hasMore);
            }

            @Override
            public void error() {
                super.error();
                page--;
                view.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
