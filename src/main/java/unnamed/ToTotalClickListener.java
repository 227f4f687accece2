/*
 * Debounced click handler that calls the fragment's toTotal method; the view binding passed to the
 * constructor is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment_ViewBinding;

public class ToTotalClickListener extends DebouncingOnClickListener {
    public final CloseListChildFragment childFragment;

    public ToTotalClickListener(CloseListChildFragment_ViewBinding closeListChildFragment_viewBinding, CloseListChildFragment childFragment) {
        this.childFragment = childFragment;
    }

    /**
     * DebouncingOnClickListener ignores repeat clicks until it re-enables and calls doClick for
     * the accepted ones.
     */
    @Override
    public void doClick(View v) {
        childFragment.toTotal();
    }
}
