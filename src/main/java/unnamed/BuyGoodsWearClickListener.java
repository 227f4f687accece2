/*
 * Passes clicks that get through DebouncingOnClickListener's debounce on to clickWear of the
 * BuyGoodsActivity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.mine.views.activity.BuyGoodsActivity_ViewBinding;

public class BuyGoodsWearClickListener extends DebouncingOnClickListener {
    public final BuyGoodsActivity activity;

    public BuyGoodsWearClickListener(BuyGoodsActivity_ViewBinding binding, BuyGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickWear();
    }
}
