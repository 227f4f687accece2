/*
 * Forwards clicks to SmashEggAdventrueFragment.onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which calls doClick only for clicks it does not filter as rapid
 * repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;

public class SmashEggClickListener3 extends DebouncingOnClickListener {
    public final SmashEggAdventrueFragment fragment;

    public SmashEggClickListener3(SmashEggAdventrueFragment_ViewBinding smashEggAdventrueFragment_ViewBinding, SmashEggAdventrueFragment smashEggAdventrueFragment) {
        fragment = smashEggAdventrueFragment;
    }


    @Override
    public void doClick(View p0) {
        // The clicked view is passed through unchanged.
        fragment.onViewClicked(p0);
    }
}
