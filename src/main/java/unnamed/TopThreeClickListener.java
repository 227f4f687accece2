package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;

/**
 * Click on the third place of the fortune podium: opens that user's profile, like a tap on a
 * fortune row.
 */
public class TopThreeClickListener implements View.OnClickListener {
    public final FortuneListChildFragment fragment;

    public TopThreeClickListener(FortuneListChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TopTwoClickListener.openFortuneUser(fragment, 2);
    }
}
