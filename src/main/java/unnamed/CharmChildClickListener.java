/*
 * On click, opens PersonalActivity for one user taken from the fragment's list, launched from the
 * fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.net.response.CloseResponse;

public class CharmChildClickListener implements View.OnClickListener {
    public final CharmListChildFragment fragment;

    public CharmChildClickListener(CharmListChildFragment charmListChildFragment) {
        fragment = charmListChildFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(CharmListChildFragment.activityFromOuter(fragment), PersonalActivity.class);
        // Puts the user_id of the entry at index 1 of topThreeOf's list, as a string, under the
        // "0x001" extra; that list must hold at least two entries or get(1) throws.
        intent.putExtra("0x001", String.valueOf(((CloseResponse) CharmListChildFragment.topThreeOf(fragment).get(1)).getUser_id()));
        fragment.startActivity(intent);
    }
}
