/*
 * Click listener built by the ranking fragment's view binding, which holds the fragment and calls
 * toTotal when the footer is tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment_ViewBinding;

/**
 * Debounced click on the footer of a room ranking list; forwards to toTotal.
 */
public class FooterClickListener extends DebouncingOnClickListener {

    public final RoomContributionChildRankingFragment target;

    /**
     * The binding argument is not stored; only the fragment is kept.
     */
    public FooterClickListener(RoomContributionChildRankingFragment_ViewBinding viewBinding, RoomContributionChildRankingFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The DebouncingOnClickListener base drops taps that follow right after an accepted one,
        // so toTotal runs once per burst of taps.
        target.toTotal();
    }
}
