package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.Collections;
import java.util.List;

public class SessionDetailObserver extends BaseEntityListObserver<MessageSessionResponse> {

    public final MessageSessionPresenter presenter;

    public SessionDetailObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first page replaces the shown messages. As for later pages, the page is reversed so the
     * newest message comes last, and that one gets its date from create_time.
     */
    @Override
    public void success(List<MessageSessionResponse> data, boolean hasMoreData) {
        Collections.reverse(data);
        if (data.size() > 0) {
            MessageSessionResponse newest = data.get(data.size() - 1);
            newest.setDate(newest.getCreate_time());
        }
        presenter.view.setMessages(data);
    }
}
