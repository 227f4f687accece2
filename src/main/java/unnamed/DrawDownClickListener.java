package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DrawDownActivity;
import com.live.jk.mine.views.activity.DrawDownActivity_ViewBinding;

/**
 * Debounced click on the button of the account cancellation screen; forwards to onViewClicked.
 */
public class DrawDownClickListener extends DebouncingOnClickListener {

    public final DrawDownActivity target;

    public DrawDownClickListener(DrawDownActivity_ViewBinding viewBinding, DrawDownActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
