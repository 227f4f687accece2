package unnamed;

import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
  public final SmashOneConfirmListener owner;

  public HammerPurchaseListener(SmashOneConfirmListener smashOneConfirmListener) {
    owner = smashOneConfirmListener;
  }

  /**
   * totalCount is ignored; any purchase just calls the host's GetEggBtn.
   */
  @Override
  public void onPurchase(int totalCount) {
    owner.host.GetEggBtn();
  }
}
