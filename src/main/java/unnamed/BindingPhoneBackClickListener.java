package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click on the back button of the phone binding screen; forwards to back.
 */
public class BindingPhoneBackClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity target;

    public BindingPhoneBackClickListener(BindingPhoneActivity_ViewBinding viewBinding, BindingPhoneActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
