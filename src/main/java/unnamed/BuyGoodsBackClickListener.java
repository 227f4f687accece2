/*
 * Forwards a debounced tap on the shop's back button to the activity's MineDressUpBack method; the
 * view-binding argument is taken but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.mine.views.activity.BuyGoodsActivity_ViewBinding;

/**
 * Debounced click on the back button of the shop; forwards to MineDressUpBack.
 */
public class BuyGoodsBackClickListener extends DebouncingOnClickListener {

    public final BuyGoodsActivity target;

    public BuyGoodsBackClickListener(BuyGoodsActivity_ViewBinding viewBinding, BuyGoodsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for taps its debounce lets through.
        target.MineDressUpBack();
    }
}
