/*
 * Picker listener for weight on the certification screen: the first option index picks a Weight
 * from the activity's weights list and its value is shown in tvWeight, while the other indices are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

public class WeightPickListener2 implements OnPositionChangedListener {

    public final BroadcasterCertificationActivity activity;

    public WeightPickListener2(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        this.activity = broadcasterCertificationActivity;
    }

    @Override
    public void onPositionChanged(int options1, int option2, int options3, View v) {
        activity.tvWeight.setText(((Weight) BroadcasterCertificationActivity.getWeights(activity).get(options1)).getValue());
    }
}
