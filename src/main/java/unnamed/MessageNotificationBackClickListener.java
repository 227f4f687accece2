/*
 * Debounced click handler that calls the notification activity's back method on a tap. The binding
 * argument is not stored, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity_ViewBinding;

public class MessageNotificationBackClickListener extends DebouncingOnClickListener {
    public final MessageNotificationActivity activity;

    public MessageNotificationBackClickListener(MessageNotificationActivity_ViewBinding binding, MessageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
