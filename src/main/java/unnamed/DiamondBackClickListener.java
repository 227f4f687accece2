package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

/**
 * Debounced click on the back button of the diamond exchange; forwards to back.
 */
public class DiamondBackClickListener extends DebouncingOnClickListener {

    public final DiamondToMoneyActivity target;

    public DiamondBackClickListener(DiamondToMoneyActivity_ViewBinding viewBinding, DiamondToMoneyActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
