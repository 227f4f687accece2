/*
 * Butter Knife debounced click listener that passes the clicked view to the fragment's
 * onViewClicked, so one handler can tell which bound view fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;

public class SmashEggClickListener2 extends DebouncingOnClickListener {
    public final SmashEggAdventrueFragment target;

    public SmashEggClickListener2(SmashEggAdventrueFragment_ViewBinding fragmentBinding, SmashEggAdventrueFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);

    }
}
