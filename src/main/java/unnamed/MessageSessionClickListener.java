/*
 * Butter Knife click binding that calls setImgSendRedPacket on the message session activity when
 * the bound view is clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class MessageSessionClickListener extends DebouncingOnClickListener {

    public final MessageSessionActivity target;

    /**
     * Only the activity is kept, since doClick needs nothing from the binding object.
     */
    public MessageSessionClickListener(MessageSessionActivity_ViewBinding messageSessionActivity_viewBinding, MessageSessionActivity target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
     * tap calls setImgSendRedPacket only once.
     */
    @Override
    public void doClick(View view) {
        target.setImgSendRedPacket();
    }
}
