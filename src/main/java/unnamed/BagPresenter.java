package unnamed;

import com.live.jk.net.ApiFactory;

/**
 * Presenter of the bag screen and of the gift dialog's bag page; its list observers drive a
 * BagActivity view.
 */
public class BagPresenter extends BasePresenter<BaseView<BagPresenter>> implements BagContract {
    public BagPresenter(BaseView<BagPresenter> view) {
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
