package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.message.entity.message.Message;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.MessageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the message tab: pages through the conversations, deletes one, and keeps the list
 * in step with incoming IM messages (SessionMessageCallback).
 */
public class MessageFragmentPresenter extends BasePresenter<MessageView> {

    public MessageFragmentPresenter(MessageView view) {
        super(view);
    }

    /**
     * Only subscribes to IM messages; the fragment's auto-refresh loads the first page.
     */
    @Override
    public void start() {
        super.start();
        ImManager.getInstance().addMessageCallback(this, new SessionMessageCallback(this));
    }

    /**
     * Reloads page 1: the system-notification row first, then the conversations. The header's
     * notification badge is updated from the same response.
     */
    public void refresh() {
        page = 1;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void success(MessageResponse data) {
                List<Message> list = new ArrayList<>();
                list.add(data.getNotificationResponse());
                list.addAll(data.getData());
                view.bindMessageResponse(data);
                view.finishRefresh(list);
            }

            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    /**
     * Appends the next page of conversations; a failed page is asked for again next time.
     */
    public void loadMore() {
        page++;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void success(MessageResponse data) {
                view.finishLoadMore(new ArrayList<>(data.getData()), data.hasMoreData());
            }

            @Override
            public void error() {
                super.error();
                page--;
                view.finishLoadMore(null, true);
            }
        });
    }

    /**
     * Deletes the conversation with the given id, then reloads the list.
     */
    public void deleteSession(String sessionId) {
        ApiFactory.getInstance().deleteMsg(sessionId, new BaseObserver() {
            @Override
            public void success() {
                view.refreshMessages();
            }
        });
    }
}
