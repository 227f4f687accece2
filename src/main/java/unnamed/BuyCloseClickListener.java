package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineDressUpFragment;
import com.live.jk.mine.views.fragment.MineDressUpFragment_ViewBinding;

/**
 * Debounced click on the take-off button of the headwear list; forwards to BuyCloseGoods.
 */
public class BuyCloseClickListener extends DebouncingOnClickListener {

    public final MineDressUpFragment target;

    public BuyCloseClickListener(MineDressUpFragment_ViewBinding viewBinding, MineDressUpFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.BuyCloseGoods();
    }
}
