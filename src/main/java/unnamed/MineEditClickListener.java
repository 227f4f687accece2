/*
 * Forwards clicks to MineFragment.clickEdit through ButterKnife's DebouncingOnClickListener, which
 * calls doClick only for clicks it does not filter as rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineEditClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineEditClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.clickEdit();
    }
}
