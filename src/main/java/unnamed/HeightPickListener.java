package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Height;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Height picker of the broadcaster certification form: the chosen height's text is shown on the
 * form, which sends it on commit.
 */
public class HeightPickListener implements OnPositionChangedListener {

    public final BroadcasterCertificationActivity activity;

    public HeightPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the first wheel is used; it indexes the activity's height list.
     */
    @Override
    public void onPositionChanged(int options1, int options2, int options3, View v) {
        Height height = activity.heightList.get(options1);
        activity.tvHeight.setText(height.getValue());
    }
}
