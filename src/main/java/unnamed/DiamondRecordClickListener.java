package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's clickDiamondToMoneyRecord; the view binding
 * argument is not kept.
 */
public class DiamondRecordClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondRecordClickListener(DiamondToMoneyActivity_ViewBinding viewBinding, DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickDiamondToMoneyRecord();
    }
}
