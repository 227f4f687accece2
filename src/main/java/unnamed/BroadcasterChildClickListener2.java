package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment_ViewBinding;

/**
 * Debounced click on the enter arrow of a broadcaster card; hands the clicked view to onViewClicked.
 */
public class BroadcasterChildClickListener2 extends DebouncingOnClickListener {

    public final BroadcasterChildFragment target;

    public BroadcasterChildClickListener2(BroadcasterChildFragment_ViewBinding viewBinding, BroadcasterChildFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
