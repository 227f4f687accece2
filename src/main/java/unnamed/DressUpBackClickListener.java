package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.live.jk.mine.views.activity.MineDressUpActivity_ViewBinding;

/**
 * Debounced click on the back button of the dress-up screen; forwards to MineDressUpBack.
 */
public class DressUpBackClickListener extends DebouncingOnClickListener {

    public final MineDressUpActivity target;

    public DressUpBackClickListener(MineDressUpActivity_ViewBinding viewBinding, MineDressUpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.MineDressUpBack();
    }
}
