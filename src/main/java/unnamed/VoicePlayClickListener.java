package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.DataFragment_ViewBinding;

/**
 * Bound click on the personal page's voice sign: plays it through DataFragment.voicePlay.
 */
public class VoicePlayClickListener extends DebouncingOnClickListener {
    public final DataFragment target;

    /** Only the fragment is kept; the binding is not needed. */
    public VoicePlayClickListener(DataFragment_ViewBinding binding, DataFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.voicePlay();
    }
}
