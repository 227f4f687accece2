package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineCarFragment;
import com.live.jk.mine.views.fragment.MineCarFragment_ViewBinding;

/**
 * Debounced click on the take-off button of the car list; forwards to BuyCloseGoods.
 */
public class CloseGoodsClickListener extends DebouncingOnClickListener {

    public final MineCarFragment target;

    public CloseGoodsClickListener(MineCarFragment_ViewBinding viewBinding, MineCarFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.BuyCloseGoods();
    }
}
