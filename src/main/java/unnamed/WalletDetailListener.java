package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's clickDetail; the view binding argument is not
 * kept.
 */
public class WalletDetailListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    public WalletDetailListener(WalletActivity_ViewBinding viewBinding, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickDetail();
    }
}
