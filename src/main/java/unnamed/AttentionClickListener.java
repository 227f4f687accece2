package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click on the follow count of the mine page; opens the followed list through attentionMine.
 */
public class AttentionClickListener extends DebouncingOnClickListener {

    public final MineFragment target;

    public AttentionClickListener(MineFragment_ViewBinding viewBinding, MineFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.attentionMine();
    }
}
