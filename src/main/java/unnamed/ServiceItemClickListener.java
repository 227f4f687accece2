/*
 * On a click in the session's service-message list, sends an automatic message for that item. It
 * takes the id of the ServiceMessage at the clicked position and passes the session's user id and
 * that id as text to MessageSessionPresenter's sendAutoMessage; id 7 is sent as "7".
 */
package unnamed;



import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;

import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.message.views.activity.MessageSessionActivity;

public class ServiceItemClickListener implements OnItemClickListener {
    public final MessageSessionActivity activity;

    public ServiceItemClickListener(MessageSessionActivity messageSessionActivity) {
        this.activity = messageSessionActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current data list directly, so the list must match
        // the rows on screen.
        int id = ((ServiceMessage) this.activity.serviceAdapter.getData().get(position)).getId();
        ((MessageSessionPresenter) MessageSessionActivity.getPresenterForSend(this.activity)).sendAutoMessage(MessageSessionActivity.getUserId3(this.activity), "" + id);
    }
}
