package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment_ViewBinding;

/**
 * Debounced click handler that calls the fragment's clickRank; the view binding argument is not
 * kept.
 */
public class RankClickListener extends DebouncingOnClickListener {
    public final BroadcasterFragment fragment;

    public RankClickListener(BroadcasterFragment_ViewBinding viewBinding, BroadcasterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.clickRank();
    }
}
