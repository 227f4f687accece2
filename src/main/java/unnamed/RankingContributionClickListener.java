/*
 * Click handler for a contribution ranking entry. It opens the personal page of a user from the
 * top-three list, passing the stored room type and the fragment's user name, and then finishes the
 * chat activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.home.entity.BillBoardBean;

public class RankingContributionClickListener implements View.OnClickListener {
    public final RoomContributionChildRankingFragment fragment;

    public RankingContributionClickListener(RoomContributionChildRankingFragment attachedFragment) {
        this.fragment = attachedFragment;
    }

    @Override
    public void onClick(View view) {
        Intent toPersonalActivity = new Intent(RoomContributionChildRankingFragment.getTargetActivity(fragment), PersonalActivity.class);
        // Index 1 of the top-three list is used, so the list must hold at least two entries or get
        // throws.
        toPersonalActivity.putExtra("0x001", String.valueOf(((BillBoardBean) RoomContributionChildRankingFragment.getTopThree(fragment).get(1)).getRelevance_user_id()));
        // An unset room type is passed on as an empty string.
        String roomType = PreferenceHelper.getInstance().getString("room_type", "");
        toPersonalActivity.putExtra("room_type", roomType);
        toPersonalActivity.putExtra("contribution_type", "contribution");
        toPersonalActivity.putExtra("0x025", RoomContributionChildRankingFragment.getUserName(fragment));
        fragment.startActivity(toPersonalActivity);
        RoomContributionChildRankingFragment.getChatActivity(fragment).finish();
    }
}
