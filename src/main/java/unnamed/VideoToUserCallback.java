package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.single.entity.SingleConnect;

/**
 * Observer of a video call request made from a profile or from the user search list. The call
 * screen itself is opened by the IM apply message that the server sends, so success only logs
 * the connection.
 */
public class VideoToUserCallback extends BaseEntityObserver<SingleConnect> {
    public final PersonalActivity activity;
    public final SearchUserAdapter2 adapter;

    public VideoToUserCallback(PersonalActivity activity) {
        this.activity = activity;
        this.adapter = null;
    }

    public VideoToUserCallback(SearchUserAdapter2 adapter) {
        this.activity = null;
        this.adapter = adapter;
    }

    @Override
    public void start() {
        super.start();
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void success(SingleConnect data) {
    }

    @Override
    public void completed() {
        super.completed();
        if (activity != null) {
            activity.dismissLoading();
        }
    }
}
