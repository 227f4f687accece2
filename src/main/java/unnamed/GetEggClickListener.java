package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;

/**
 * Debounced click that opens the egg store through the fragment's GetEggBtn. The binding argument
 * is not kept.
 */
public class GetEggClickListener extends DebouncingOnClickListener {
    public final SmashEggAdventrueFragment fragment;

    public GetEggClickListener(SmashEggAdventrueFragment_ViewBinding binding, SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.GetEggBtn();
    }
}
