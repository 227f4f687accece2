/*
 * Passes a debounced click on a bound view to the popup's onViewClicked along with the clicked
 * view; the binding argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class SmashEggPopupClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup popup;
    public SmashEggPopupClickListener(SmashEggPopup_ViewBinding binding, SmashEggPopup target) {
        this.popup = target;
    }

    @Override
    public void doClick(View p0) {
        popup.onViewClicked(p0);
    }
}
