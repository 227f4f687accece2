package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment_ViewBinding;

/**
 * Click binding of BroadcasterFragment's iv_search_broadcaster_main view; the debouncing base
 * class drops rapid repeat taps before doClick forwards to clickSearch.
 */
public class SearchClickListener extends DebouncingOnClickListener {

    public final BroadcasterFragment target;

    public SearchClickListener(BroadcasterFragment_ViewBinding binding, BroadcasterFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickSearch();
    }
}
