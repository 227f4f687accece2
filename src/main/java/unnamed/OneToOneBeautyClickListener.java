/*
 * Debounced click listener that calls the beauty method of the one-to-one chat activity. Only the
 * activity is kept, not the view binding.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class OneToOneBeautyClickListener extends DebouncingOnClickListener {
    public final OneToOneChatActivity activity;
    public OneToOneBeautyClickListener(OneToOneChatActivity_ViewBinding oneToOneChatActivity_ViewBinding, OneToOneChatActivity oneToOneChatActivity) {
        this.activity = oneToOneChatActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.beauty();
    }
}
