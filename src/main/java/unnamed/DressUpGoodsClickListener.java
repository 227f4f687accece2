package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.live.jk.mine.views.activity.MineDressUpActivity_ViewBinding;

/**
 * Debounced click on the shop button of the dress-up screen; forwards to MineGoods.
 */
public class DressUpGoodsClickListener extends DebouncingOnClickListener {

    public final MineDressUpActivity target;

    public DressUpGoodsClickListener(MineDressUpActivity_ViewBinding viewBinding, MineDressUpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.MineGoods();
    }
}
