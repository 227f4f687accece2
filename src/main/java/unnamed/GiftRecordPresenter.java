package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.net.ApiFactory;

import java.util.List;

/**
 * Loads the received-gift records page by page for GiftRecordActivity. A failed page hands null
 * to the screen; a failed load-more also steps the page back, so the next try asks for it again.
 */
public class GiftRecordPresenter extends BasePresenter<GiftRecordActivity> {

    public GiftRecordPresenter(GiftRecordActivity view) {
        super(view);
    }

    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getMessageGiftList(page, new BaseEntityListObserver<MessageGiftResponse>() {
            @Override
            public void success(List<MessageGiftResponse> data, boolean hasMore) {
                view.finishRefresh(data);
            }

            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    public void loadMore() {
        page++;
        ApiFactory.getInstance().getMessageGiftList(page, new BaseEntityListObserver<MessageGiftResponse>() {
            @Override
            public void success(List<MessageGiftResponse> data, boolean hasMore) {
                view.finishLoadMore(data, hasMore);
            }

            @Override
            public void error() {
                super.error();
                page--;
                view.finishLoadMore(null, true);
            }
        });
    }
}
