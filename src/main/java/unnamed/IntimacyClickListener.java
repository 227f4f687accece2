/*
 * Forwards a debounced click to MineFragment.clickIntimacy; the view binding passed to the
 * constructor is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class IntimacyClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public IntimacyClickListener(MineFragment_ViewBinding mineFragment_viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickIntimacy();
    }
}
