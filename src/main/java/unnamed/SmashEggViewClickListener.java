/*
 * Debounced click handler that passes the clicked view on to the fragment's onViewClicked, unlike
 * the back handlers, which ignore it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.jk.smashEgg.views.SmashEggNormalFragment_ViewBinding;

public class SmashEggViewClickListener extends DebouncingOnClickListener {
  public final SmashEggNormalFragment fragment;

  public SmashEggViewClickListener(SmashEggNormalFragment_ViewBinding binding, SmashEggNormalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
