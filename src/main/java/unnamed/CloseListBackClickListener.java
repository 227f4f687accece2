package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.CloseListActivity_ViewBinding;

/**
 * Debounced click on the back button of the intimacy list; forwards to back.
 */
public class CloseListBackClickListener extends DebouncingOnClickListener {

    public final CloseListActivity target;

    public CloseListBackClickListener(CloseListActivity_ViewBinding viewBinding, CloseListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
