/*
 * Debounced click listener that triggers the wallet activity's diamonds-to-money action. The
 * view-binding argument given to the constructor is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

public class WalletDiamondsClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;


    public WalletDiamondsClickListener(WalletActivity_ViewBinding walletActivity_ViewBinding, WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void doClick(View p0) {
       activity.clickDiamondsToMoney();
    }
}
