package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity_ViewBinding;

/**
 * Debounced click on the back button of the full intimacy list; forwards to back.
 */
public class CloseAllListBackClickListener extends DebouncingOnClickListener {

    public final CloseAllListActivity target;

    public CloseAllListBackClickListener(CloseAllListActivity_ViewBinding viewBinding, CloseAllListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
