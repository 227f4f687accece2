/*
 * Opens the personal page of the first entry in the fragment's top-three list, passing its user
 * id, the stored room type, a contribution marker and the fragment's user name. It then finishes
 * the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.home.entity.BillBoardBean;

public class ContributionRankingClickListener implements View.OnClickListener {
    public final RoomContributionChildRankingFragment fragment;

    public ContributionRankingClickListener(RoomContributionChildRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(RoomContributionChildRankingFragment.getBaseActivity(this.fragment), PersonalActivity.class);
        // The top-three list must be non-empty; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        intent.putExtra("0x001", String.valueOf(((BillBoardBean)RoomContributionChildRankingFragment.getTopThree(this.fragment).get(0)).getRelevance_user_id()));
        // Falls back to an empty string when no room type has been saved.
        String roomType = PreferenceHelper.getInstance().getString("room_type", "");
        intent.putExtra("room_type", roomType);
        intent.putExtra("contribution_type", "contribution");
        intent.putExtra("0x025", RoomContributionChildRankingFragment.getUserName(this.fragment));
        this.fragment.startActivity(intent);
        // The host is finished only after startActivity, so the profile launch is issued first.
        RoomContributionChildRankingFragment.getHostActivity(this.fragment).finish();
    }
}
