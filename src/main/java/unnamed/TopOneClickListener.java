package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;

/**
 * Click on the first place of a ranking podium: opens that user's profile. Exactly one of the two
 * fragments is set.
 */
public class TopOneClickListener implements View.OnClickListener {
    public final ContributionChildFragment contributionFragment;
    public final FortuneListChildFragment fortuneFragment;

    public TopOneClickListener(ContributionChildFragment fragment) {
        this.contributionFragment = fragment;
        this.fortuneFragment = null;
    }

    public TopOneClickListener(FortuneListChildFragment fragment) {
        this.contributionFragment = null;
        this.fortuneFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (contributionFragment != null) {
            TopTwoClickListener.openContributor(contributionFragment, 0);
        } else {
            TopTwoClickListener.openFortuneUser(fortuneFragment, 0);
        }
    }
}
