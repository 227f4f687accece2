/*
 * Click handler for the third entry of the fragment's top-three list. It opens PersonalActivity
 * for that entry's user and then finishes the hosting activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.home.entity.BillBoardBean;

public class ContributionClickListener implements View.OnClickListener {
    public final ContributionChildFragment fragment;

    public ContributionClickListener(ContributionChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, PersonalActivity.class);
        // Index 2 is the third entry, so topThreeList needs at least three items. The user id is
        // sent as a string under "0x001". The room type comes from preferences, defaulting to an
        // empty string, and the user name is sent under "0x025".
        intent.putExtra("0x001",String.valueOf(((BillBoardBean) fragment.topThreeList.get(2)).getRelevance_user_id()));
        String roomType = PreferenceHelper.getInstance().getString("room_type", "");
        intent.putExtra("room_type",roomType);
        intent.putExtra("contribution_type","contribution");
        intent.putExtra("0x025", fragment.userName);
        fragment.startActivity(intent);
        fragment.activity.finish();
    }
}
