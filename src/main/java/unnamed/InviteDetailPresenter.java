package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * Presenter of the invite earnings detail list: a refresh reloads page 1, a load-more asks for
 * the next page (InviteDetailObserver steps back on failure).
 */
public class InviteDetailPresenter extends BasePresenter<InviteDetailActivity> {

    public InviteDetailPresenter(InviteDetailActivity view) {
        super(view);
    }

    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getInviteDetail(page, new BaseEntityListObserver<InviteDetailResponse>() {
            @Override
            public void success(List<InviteDetailResponse> data, boolean hasMore) {
                view.finishRefresh(data);
            }

            /** Null ends the refresh as failed and keeps the rows shown. */
            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    public void loadMore() {
        page++;
        ApiFactory.getInstance().getInviteDetail(page, new InviteDetailObserver(this));
    }
}
