package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click that opens the bag screen through MineFragment.clickBag. The binding argument
 * is not kept.
 */
public class BagClickListener extends DebouncingOnClickListener {
    public final MineFragment target;

    public BagClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickBag();
    }
}
