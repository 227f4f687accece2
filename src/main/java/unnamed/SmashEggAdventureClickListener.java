/*
 * Debounced click handler that forwards the clicked view to the fragment's onViewClicked, so one
 * fragment method can branch on which view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.jk.smashEgg.views.SmashEggAdventrueFragment_ViewBinding;

public class SmashEggAdventureClickListener extends DebouncingOnClickListener {
   public SmashEggAdventureClickListener(SmashEggAdventrueFragment_ViewBinding viewBind, SmashEggAdventrueFragment fragment) {
      this.fragment = fragment;
   }

   public final SmashEggAdventrueFragment fragment;

   @Override
   public void doClick(View viewpara) {
      this.fragment.onViewClicked(viewpara);
   }
}
