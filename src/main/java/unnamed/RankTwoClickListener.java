package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.RoomCharmChildFragment;
import com.live.jk.home.entity.BillBoardBean;

/**
 * Click on the second place of a charm ranking: opens that user's profile with the same extras as
 * a tap on a list row.
 */
public class RankTwoClickListener implements View.OnClickListener {
    public final RoomCharmChildFragment fragment;

    public RankTwoClickListener(RoomCharmChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BillBoardBean bean = fragment.topThreeList.get(1);
        Intent intent = new Intent(fragment.getActivity(), PersonalActivity.class);
        intent.putExtra("0x001", String.valueOf(bean.getRelevance_user_id()));
        intent.putExtra("room_type", PreferenceHelper.getInstance().getString("room_type", ""));
        intent.putExtra("contribution_type", "contribution");
        intent.putExtra("0x025", fragment.userName);
        fragment.startActivity(intent);
    }
}
