/*
 * Forwards a debounced click to AccountBindingActivity.bindingPhone, so repeated taps within the
 * debounce window trigger it once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class BindingPhoneClickListener extends DebouncingOnClickListener {

    public final AccountBindingActivity activity;

    /**
     * The view binding argument is not kept; only the activity is stored.
     */
    public BindingPhoneClickListener(AccountBindingActivity_ViewBinding viewBinding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.bindingPhone();
    }
}
