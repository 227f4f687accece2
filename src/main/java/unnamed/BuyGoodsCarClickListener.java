package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.mine.views.activity.BuyGoodsActivity_ViewBinding;

/**
 * Debounced click on the car tab of the shop; forwards to clickCar.
 */
public class BuyGoodsCarClickListener extends DebouncingOnClickListener {

    public final BuyGoodsActivity target;

    public BuyGoodsCarClickListener(BuyGoodsActivity_ViewBinding viewBinding, BuyGoodsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickCar();
    }
}
