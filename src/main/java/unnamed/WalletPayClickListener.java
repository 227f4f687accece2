package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

/**
 * ButterKnife debounced click listener for the wallet screen. Each accepted click calls the
 * activity's clickPay; repeat taps within the debounce window are dropped.
 */
public class WalletPayClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    public WalletPayClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickPay();
    }
}
