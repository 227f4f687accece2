/*
 * Forwards a debounced click to OpenRedPacketPopup.onViewClicked, passing along the clicked view;
 * the view binding passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.popup.OpenRedPacketPopup;
import com.live.jk.message.views.popup.OpenRedPacketPopup_ViewBinding;

public class PopupClickListener extends DebouncingOnClickListener {
    public final OpenRedPacketPopup popup;

    public PopupClickListener(OpenRedPacketPopup_ViewBinding openRedPacketPopup_viewBinding, OpenRedPacketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doClick(View v) {
        popup.onViewClicked(v);
    }
}
