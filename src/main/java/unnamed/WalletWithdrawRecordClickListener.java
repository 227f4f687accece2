/*
 * Debounced click listener for the wallet screen that forwards each accepted click to the
 * activity's withdrawal-record navigation.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

public class WalletWithdrawRecordClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.toWithDrawRecord();
    }

    public WalletWithdrawRecordClickListener(WalletActivity_ViewBinding walletActivity_ViewBinding, WalletActivity walletActivity) {
        this.activity = walletActivity;
    }
}
