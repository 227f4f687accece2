/*
 * Click handler on the contribution ranking screen that opens a user's personal page, passing the
 * room type, a contribution marker and a user name as extras, then closes the room activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.home.entity.BillBoardBean;

public class RoomContributionRankingClickListener implements View.OnClickListener {
    public final RoomContributionChildRankingFragment fragment;

    // Opens the profile of the third entry in the ranking
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(RoomContributionChildRankingFragment.getFragmentActivity(this.fragment), PersonalActivity.class);
        // The top-three list must hold at least three entries, because index 2 is the third.
        intent.putExtra("0x001", String.valueOf(((BillBoardBean) RoomContributionChildRankingFragment.getTopThree(this.fragment).get(2)).getRelevance_user_id()));
        // Falls back to an empty string when no room type is stored.
        String roomType = PreferenceHelper.getInstance().getString("room_type", "");
        intent.putExtra("room_type", roomType);
        intent.putExtra("contribution_type", "contribution");
        intent.putExtra("0x025", RoomContributionChildRankingFragment.getUserName(this.fragment));
        this.fragment.startActivity(intent);
        // The room activity is finished after the new activity starts, so the profile opens in its
        // place.
        RoomContributionChildRankingFragment.getRoomActivity(this.fragment).finish();
    }

    public RoomContributionRankingClickListener(RoomContributionChildRankingFragment fragment) {
        this.fragment = fragment;
    }
}
