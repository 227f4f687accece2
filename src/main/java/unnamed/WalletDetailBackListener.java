/*
 * Debounced click handler that forwards a tap to WalletDetailActivity's back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletDetailBackListener extends DebouncingOnClickListener {
    public final WalletDetailActivity activity;

    public WalletDetailBackListener(WalletDetailActivity_ViewBinding viewBinding, WalletDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * doClick runs only for taps the debouncing base class lets through, then calls back on the
     * activity.
     */
    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
