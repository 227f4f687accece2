package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.EditActivity;

/**
 * Weight picker of the profile editor: the chosen weight is saved through the presenter, and its
 * text (e.g. "60kg") is shown once the save succeeds.
 */
public class WeightPickListener implements OnPositionChangedListener {

    public final EditActivity activity;

    public WeightPickListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the first wheel is used; it indexes the activity's weight list.
     */
    @Override
    public void onPositionChanged(int options1, int options2, int options3, View v) {
        Weight weight = activity.weights.get(options1);
        activity.presenter.updateWeight(weight.getWeight(), weight.getValue());
    }
}
