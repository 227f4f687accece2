/*
 * Dismiss listener that sends one dismiss event to two receivers: the owning dialog host first,
 * then the listener that was installed before it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

public class ChainedDismissListener implements OnDismissListener {
  public final DialogHost owner;
  public final OnDismissListener existing;

  public ChainedDismissListener(DialogHost owner, OnDismissListener existing) {
    this.owner= owner;
    this.existing = existing;
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    owner.onDismiss(dialog);
    existing.onDismiss(dialog);
  }
}
