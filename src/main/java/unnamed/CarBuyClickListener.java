/*
 * Butter Knife click binding that calls the goods cart fragment's buyGoods when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.GoodsCarFragment;
import com.live.jk.mine.views.fragment.GoodsCarFragment_ViewBinding;

public class CarBuyClickListener extends DebouncingOnClickListener {

    public final GoodsCarFragment target;

    /**
     * Only the fragment is kept, since doClick needs nothing from the binding object.
     */
    public CarBuyClickListener(GoodsCarFragment_ViewBinding goodsCarFragment_viewBinding, GoodsCarFragment target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
     * tap triggers one purchase call.
     */
    @Override
    public void doClick(View view) {
        target.buyGoods();
    }
}
