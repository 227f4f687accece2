/*
 * Debounced click handler that calls back() on the account binding screen it was given, so
 * DebouncingOnClickListener drops repeat taps arriving before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class BackClickListener2 extends DebouncingOnClickListener {

    public final AccountBindingActivity activity;

    public BackClickListener2(AccountBindingActivity_ViewBinding viewBinding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
