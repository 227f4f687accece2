package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;

/**
 * Click on the third place of a charm list: opens that user's profile; the user id travels as a
 * String.
 */
public class CharmChildNo3ClickListener implements View.OnClickListener {
    public final CharmListChildFragment fragment;

    public CharmChildNo3ClickListener(CharmListChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonalActivity.class);
        intent.putExtra("0x001", String.valueOf(fragment.topThree.get(2).getUser_id()));
        fragment.startActivity(intent);
    }
}
