package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

/**
 * Debounced click that shows the bag page through WalletDetailActivity.checkBag. The binding
 * argument is not kept.
 */
public class WalletDetailBagListener extends DebouncingOnClickListener {
    public final WalletDetailActivity target;

    public WalletDetailBagListener(WalletDetailActivity_ViewBinding binding, WalletDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.checkBag();
    }
}
