package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click on the send-code count-down text of the phone binding screen; forwards to countDown.
 */
public class BindingPhoneCountDownClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity target;

    public BindingPhoneCountDownClickListener(BindingPhoneActivity_ViewBinding viewBinding, BindingPhoneActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.countDown();
    }
}
