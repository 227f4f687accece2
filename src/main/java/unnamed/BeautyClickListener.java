package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click on the beauty row of the mine page; forwards to clickBeauty.
 */
public class BeautyClickListener extends DebouncingOnClickListener {

    public final MineFragment target;

    public BeautyClickListener(MineFragment_ViewBinding viewBinding, MineFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickBeauty();
    }
}
