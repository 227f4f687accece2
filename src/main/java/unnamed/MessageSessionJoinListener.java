/*
 * Debounced click listener that calls setJoinRoom on the message session activity it was built
 * with. The clicked view plays no part in the call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class MessageSessionJoinListener extends DebouncingOnClickListener {

    public final MessageSessionActivity activity;

    public MessageSessionJoinListener(MessageSessionActivity_ViewBinding source, MessageSessionActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.setJoinRoom();
    }
}
