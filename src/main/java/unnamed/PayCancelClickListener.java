/*
 * Handles the pay dialog's cancel button. It cancels the dialog, calls j.b with false, stores the
 * canceled message through PayResultHelper, and calls finish on host.a.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.widget.j;

public class PayCancelClickListener implements DialogInterface.OnClickListener {
   public final PayDialogHelper owner;

   public PayCancelClickListener(PayDialogHelper owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface di, int i) {
      this.owner.dialog.cancel();
      j.b(this.owner.host, false);
      PayResultHelper.setMessage(PayResultHelper.getCanceledMessage());
      this.owner.host.a.finish();
   }
}
