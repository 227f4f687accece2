package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;
import com.live.jk.smashEgg.views.WinningRecordPupop;
import com.live.jk.smashEgg.views.WinningRecordPupop_ViewBinding;

/**
 * Debounced click on the close button of the smash-egg screen or of its winning record popup.
 * Exactly one target is set; the click goes to its onViewClicked.
 */
public class CloseClickListener extends DebouncingOnClickListener {

    public final WinningRecordPupop popup;
    public final SmashEggAdventrueFragment fragment;

    public CloseClickListener(WinningRecordPupop_ViewBinding viewBinding, WinningRecordPupop popup) {
        this.popup = popup;
        this.fragment = null;
    }

    public CloseClickListener(SmashEggAdventrueFragment_ViewBinding viewBinding, SmashEggAdventrueFragment fragment) {
        this.popup = null;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (popup != null) {
            popup.onViewClicked();
        } else {
            fragment.onViewClicked(view);
        }
    }
}
