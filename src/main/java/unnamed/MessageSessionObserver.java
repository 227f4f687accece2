/*
 * Handles a page of message-session results: it reverses the list, sets the date of the last item,
 * and passes the list to the activity's load-more handler. On error, the page counter goes back by
 * one.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.Collections;
import java.util.List;

public class MessageSessionObserver extends BaseEntityListObserver<MessageSessionResponse> {

    public final MessageSessionPresenter presenter;

    public MessageSessionObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageSessionResponse> data, boolean hasMoreData) {
        // Reverses the caller's list in place, so [a, b, c] becomes [c, b, a].
        Collections.reverse(data);
        if (data.size() > 0) {
            // After the reversal, the last element is the one that came first in the response, and
            // only it gets its date set from create_time.
            MessageSessionResponse messageSessionResponse = data.get(data.size() - 1);
            messageSessionResponse.setDate(messageSessionResponse.getCreate_time());
        }
        ((MessageSessionActivity) presenter.view).finishLoadMore(data, hasMoreData);
    }

    @Override
    public void error() {
        super.error();
        presenter.page--;
        ((MessageSessionActivity) presenter.view).finishLoadMore(null, true);
    }
}
