package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment_ViewBinding;

/**
 * Debounced click on the list footer that calls the fragment's toTotal; the view binding argument
 * is not kept.
 */
public class ContributionFooterClickListener extends DebouncingOnClickListener {
    public final ContributionChildFragment fragment;

    public ContributionFooterClickListener(ContributionChildFragment_ViewBinding viewBinding,
            ContributionChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.toTotal();
    }
}
