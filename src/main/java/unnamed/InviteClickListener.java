/*
 * Debounced click handler that sends each accepted tap to the stored MineFragment's
 * clickInviteMakeMoney method. The view binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class InviteClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public InviteClickListener(MineFragment_ViewBinding ViewBinding, MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeated taps are filtered by DebouncingOnClickListener before reaching here.
    fragment.clickInviteMakeMoney();
  }
}
