/*
 * On a long press, dismisses the popup when its popupInfo.b flag is set. Returning false leaves
 * the long click unconsumed, so other handling still runs.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class PartShadowLongClickListener implements View.OnLongClickListener {
   public final PartShadowPopupView popupView;

   public PartShadowLongClickListener(PartShadowPopupView popupView) {
      this.popupView = popupView;
   }

   @Override
   public boolean onLongClick(View v) {
      if (this.popupView.popupInfo.b) {
         this.popupView.dismiss();
      }

      return false;
   }
}
