/*
 * Debounced click handler that sends a tap to the account-binding screen's WeChat binding action;
 * it keeps only the activity and ignores the view-binding argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class AccountBindingWechatClick extends DebouncingOnClickListener {
    public final AccountBindingActivity activity;

    public AccountBindingWechatClick(AccountBindingActivity_ViewBinding activityBinding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for taps it lets through.
     */
    @Override
    public void doClick(View v) {
        activity.bindingWechat();
    }
}
