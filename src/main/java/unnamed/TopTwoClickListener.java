package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;

/**
 * Click on the second place of a ranking podium: opens that user's profile. Exactly one of the
 * two fragments is set.
 */
public class TopTwoClickListener implements View.OnClickListener {
    public final ContributionChildFragment contributionFragment;
    public final FortuneListChildFragment fortuneFragment;

    public TopTwoClickListener(ContributionChildFragment fragment) {
        this.contributionFragment = fragment;
        this.fortuneFragment = null;
    }

    public TopTwoClickListener(FortuneListChildFragment fragment) {
        this.contributionFragment = null;
        this.fortuneFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (contributionFragment != null) {
            openContributor(contributionFragment, 1);
        } else {
            openFortuneUser(fortuneFragment, 1);
        }
    }

    /**
     * Same extras as a tap on a contribution row, and the host activity is finished after the
     * profile starts, so back does not return to the list.
     */
    public static void openContributor(ContributionChildFragment fragment, int index) {
        Intent intent = new Intent(fragment.activity, PersonalActivity.class);
        intent.putExtra("0x001", String.valueOf(fragment.topThreeList.get(index).getRelevance_user_id()));
        intent.putExtra("room_type", PreferenceHelper.getInstance().getString("room_type", ""));
        intent.putExtra("contribution_type", "contribution");
        intent.putExtra("0x025", fragment.userName);
        fragment.startActivity(intent);
        fragment.activity.finish();
    }

    /**
     * Same as a tap on a fortune row: only the user id is passed.
     */
    public static void openFortuneUser(FortuneListChildFragment fragment, int index) {
        Intent intent = new Intent(fragment.activity, PersonalActivity.class);
        intent.putExtra("0x001", String.valueOf(fragment.topThree.get(index).getUser_id()));
        fragment.startActivity(intent);
    }
}
