/*
 * When a hammer purchase completes, calls GetEggBtn on the owner's fragment. The purchased count
 * is ignored.
 */
package unnamed;

import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
  public final GetEggConfirmListener owner;

  public HammerPurchaseListener(GetEggConfirmListener smashOneConfirmListener) {
    owner = smashOneConfirmListener;
  }

  @Override
  public void onPurchase(int totalCount) {
    owner.fragment.GetEggBtn();
  }
}
