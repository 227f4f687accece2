package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

/**
 * Debounced click on the message button of the one-to-one call; forwards to clickMsg.
 */
public class ClickMsgListener extends DebouncingOnClickListener {

    public final OneToOneChatActivity target;

    public ClickMsgListener(OneToOneChatActivity_ViewBinding viewBinding, OneToOneChatActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickMsg();
    }
}
