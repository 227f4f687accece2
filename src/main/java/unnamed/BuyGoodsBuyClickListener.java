package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.mine.views.activity.BuyGoodsActivity_ViewBinding;

/**
 * Debounced click on the buy button of the shop; forwards to GoodsBuy.
 */
public class BuyGoodsBuyClickListener extends DebouncingOnClickListener {

    public final BuyGoodsActivity target;

    public BuyGoodsBuyClickListener(BuyGoodsActivity_ViewBinding viewBinding, BuyGoodsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.GoodsBuy();
    }
}
