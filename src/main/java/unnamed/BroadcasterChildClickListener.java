/*
 * Debounced click handler that hands the clicked view to the fragment's onViewClicked, so one
 * listener can serve several controls and the fragment decides which one fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment_ViewBinding;

public class BroadcasterChildClickListener extends DebouncingOnClickListener {
  public final BroadcasterChildFragment fragment;

  public BroadcasterChildClickListener(BroadcasterChildFragment_ViewBinding fragment_viewBinding, BroadcasterChildFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
     fragment.onViewClicked(p0);
  }
}
