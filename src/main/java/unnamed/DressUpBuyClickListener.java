package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.GoodsDressUpFragment;
import com.live.jk.mine.views.fragment.GoodsDressUpFragment_ViewBinding;

/**
 * Debounced click on the buy button of the headwear shop; forwards to buyGoods.
 */
public class DressUpBuyClickListener extends DebouncingOnClickListener {

    public final GoodsDressUpFragment target;

    public DressUpBuyClickListener(GoodsDressUpFragment_ViewBinding viewBinding, GoodsDressUpFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.buyGoods();
    }
}
