/*
 * Debounced click handler that forwards a tap to PayActivity.back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.PayActivity_ViewBinding;

public class PayBackClickListener extends DebouncingOnClickListener {
    public final PayActivity activity;

    /**
     * The binding argument is not kept; only the activity is held.
     */
    public PayBackClickListener(PayActivity_ViewBinding viewBinding, PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Runs only for taps the debouncing base class lets through.
        activity.back();
    }
}
