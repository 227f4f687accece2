package unnamed;

import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.net.ApiFactory;

public class BagPresenter extends BasePresenter<BagActivity> implements BagContract {
    public BagPresenter(BagActivity view) {
        super(view);
    }

    public void refresh() {
        // Always restarts at page 1.
        page = 1;
        ApiFactory.getInstance().getBagList(page, new BagListObserver(this));
    }

    public void loadMore() {
        // The page is advanced before the request and is not changed back here.
        page++;
        ApiFactory.getInstance().getBagList(page, new BagObserver(this));
    }
}
