package unnamed;

import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the user's black list: pages through the blocked users and unblocks one.
 */
public class BlackListPresenter extends BasePresenter<BlackListActivity> {

    public BlackListPresenter(BlackListActivity view) {
        super(view);
    }

    /** Reloads the first page; BlackListObserver shows it with the total count. */
    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getBlackList(page, new BlackListObserver(this));
    }

    /** Loads the next page; BlackListObserver2 appends it and steps the page back on failure. */
    public void loadMore() {
        page++;
        ApiFactory.getInstance().getBlackList(page, new BlackListObserver2(this));
    }

    /** Unblocks the user; on success the row at position is removed. */
    public void removeBlack(String userId, int position) {
        ApiFactory.getInstance().removeFromBlackList(userId, new LoadingObserver4(this, position));
    }
}
