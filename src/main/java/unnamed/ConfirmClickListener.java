/*
 * Click listener that dismisses the owner's dialog and then calls the owner's onOpen, in that
 * order.
 */
package unnamed;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final ButtonBarDialogBuilder owner;

    public ConfirmClickListener(ButtonBarDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissDialog();
        owner.onOpen();
    }
}
