/*
 * Debounced click handler that sends a tap to the profile fragment's broadcaster-certification
 * action; it does not store the fragment's view-binding argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class CertificationClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public CertificationClickListener(MineFragment_ViewBinding fragmentBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class calls this only for taps it lets through; it drops taps that
        // come too close together.
        fragment.clickBroadcasterCertification();
    }
}
