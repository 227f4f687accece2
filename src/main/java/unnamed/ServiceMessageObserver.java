/*
 * When the request succeeds, casts the presenter's view to MessageSessionActivity and hands it the
 * service message list through showServiceList.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.message.views.activity.MessageSessionActivity;

import java.util.List;

public class ServiceMessageObserver extends BaseLablebserver<ServiceMessage> {
    public final MessageSessionPresenter owner;
    public ServiceMessageObserver(MessageSessionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void success(List<ServiceMessage> data) {
        ((MessageSessionActivity)owner.view).showServiceList(data);
    }
}
