package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

/**
 * Presenter of the search screen: pages on through the users matching the typed text, and
 * follows or unfollows a user of the results.
 */
public class SearchPresenter extends BasePresenter<SearchActivity> {

    public SearchPresenter(SearchActivity view) {
        super(view);
    }

    /**
     * Asks for the next page of users matching the text in the search box; SearchUserObserver
     * steps back if it fails.
     */
    public void loadMore() {
        page++;
        ApiFactory.getInstance().searchUser(view.etInput.getText().toString(), page, new SearchUserObserver(this));
    }

    /** Follows the user; the row's relation is updated once the server has it. */
    public void follow(SearchUserResponse item, int position) {
        ApiFactory.getInstance().attention(item.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                view.follow(item, position);
            }
        });
    }

    /** Unfollows the user; the row's relation is updated once the server has it. */
    public void unfollow(SearchUserResponse item, int position) {
        ApiFactory.getInstance().cancelAttention(item.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                view.unfollow(item, position);
            }
        });
    }
}
