package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click handler that calls the fragment's clickWallet; the view binding argument is not
 * kept.
 */
public class WalletClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public WalletClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.clickWallet();
    }
}
