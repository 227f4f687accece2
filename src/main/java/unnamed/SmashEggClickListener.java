/*
 * Butter Knife click listener that forwards debounced clicks on a bound view to the fragment's
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;

public class SmashEggClickListener extends DebouncingOnClickListener {
    public final SmashEggAdventrueFragment fragment;

    public SmashEggClickListener(SmashEggAdventrueFragment_ViewBinding smashEggAdventrueFragment_viewBinding, SmashEggAdventrueFragment smashEggAdventrueFragment) {
        this.fragment = smashEggAdventrueFragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops clicks that follow too closely, so a burst of rapid taps
        // reaches the fragment once.
        this.fragment.onViewClicked(view);
    }
}
