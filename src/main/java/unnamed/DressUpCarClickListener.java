package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.live.jk.mine.views.activity.MineDressUpActivity_ViewBinding;

/**
 * Debounced click on the car tab of the dress-up screen; forwards to clickCar.
 */
public class DressUpCarClickListener extends DebouncingOnClickListener {

    public final MineDressUpActivity target;

    public DressUpCarClickListener(MineDressUpActivity_ViewBinding viewBinding, MineDressUpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickCar();
    }
}
