/*
 * Forwards each click that gets past the DebouncingOnClickListener filter to the held activity's
 * clickAttention.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class AttentionClickListener2 extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public AttentionClickListener2(PersonalActivity_ViewBinding viewBinding, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is not used; only the activity stored at construction is called.
     */
    @Override
    public void doClick(View p0) {
        activity.clickAttention();
    }
}
