package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Click binding of EditActivity's rl_height_edit view; the debouncing base class drops rapid
 * repeat taps before doClick forwards to clickHeight.
 */
public class HeightClickListener extends DebouncingOnClickListener {

    public final EditActivity target;

    public HeightClickListener(EditActivity_ViewBinding binding, EditActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickHeight();
    }
}
