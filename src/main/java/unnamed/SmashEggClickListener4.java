/*
 * A debounced click listener that passes the clicked view to the fragment so its handler can
 * branch on the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.jk.smashEgg.views.SmashEggNormalFragment_ViewBinding;

public class SmashEggClickListener4 extends DebouncingOnClickListener {
    public final SmashEggNormalFragment fragment;

    public SmashEggClickListener4(SmashEggNormalFragment_ViewBinding view, SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as is, so one handler can serve several buttons.
        fragment.onViewClicked(view);
    }
}
