/*
 * Butter Knife click listener that forwards a debounced click to the fragment's complaint handler;
 * the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class ComplaintClickListener extends DebouncingOnClickListener {
    public final MineFragment target;

    public ComplaintClickListener(MineFragment_ViewBinding fragmentBinding, MineFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
// Runs only when the debouncing base class lets the click through, so rapid repeat taps do not
// call clickComplaint twice.
target.clickComplaint();

    }
}
