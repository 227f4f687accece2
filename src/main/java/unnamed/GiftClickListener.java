/*
 * Debounced click listener for the one-to-one chat screen that forwards each accepted click to the
 * activity's gift action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class GiftClickListener extends DebouncingOnClickListener {
    public final OneToOneChatActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.gift();
    }

    public GiftClickListener(OneToOneChatActivity_ViewBinding oneToOneChatActivity_ViewBinding, OneToOneChatActivity oneToOneChatActivity) {
        this.activity = oneToOneChatActivity;
    }
}
