package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Debounced click on the city row of the profile editor; forwards to clickCity.
 */
public class CityClickListener extends DebouncingOnClickListener {

    public final EditActivity target;

    public CityClickListener(EditActivity_ViewBinding viewBinding, EditActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickCity();
    }
}
