/*
 * Picker listener on the edit screen: it takes the height entry at the first position argument and
 * passes its height and value to the presenter.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Height;
import com.live.jk.mine.views.activity.EditActivity;

public class HeightPickerListener implements OnPositionChangedListener {
    public final EditActivity activity;

    public HeightPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int x, int y, int z, View v) {
        // Only x is used; an x outside the list makes get throw IndexOutOfBoundsException.
        Height height = EditActivity.getHeights(activity).get(x);
        ((EditProfilePresenter) EditActivity.getPresenterForBirthday(activity)).updateHeight(height.getHeight(),height.getValue());
    }
}
